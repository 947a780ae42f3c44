package app.util;

import core.CoreUtils;

public final class CrashUtils {
	/**
	 * Checks the given context; any failure is logged and swallowed.
	 */
	public static void addExceptionToDropBox(android.content.Context context, java.lang.Throwable th) {
		// Exceptions are logged instead of rethrown, so a reporting failure does not reach the
		// caller.
		try {
			CoreUtils.checkNotNull(context);
		}
		catch (java.lang.Exception e) {
			android.util.Log.e("CrashUtils", "Error adding exception to DropBox!", e);
		}
	}
}
