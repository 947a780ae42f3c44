package app.util;

import core.CoreUtils;

/**
 * Simple utility methods for process metadata tasks.
 */
public final class ProcessUtils {
  public static int pid = 0;
  @javax.annotation.Nullable public static java.lang.String processName = null;

  /**
   * Returns the name of the process the caller is running in.
   */
  public static java.lang.String getProcessName() {
    // The name is cached in a static field; a failed read leaves it null, so the next call
    // retries.
    if (processName == null) {
      if (pid == 0) {
        pid = android.os.Process.myPid();
      }
      java.io.BufferedReader reader = null;
      if (pid > 0) {
        try {
          // Disk reads are briefly allowed to open the proc file.
          java.lang.String cmdLinePath = new java.lang.StringBuilder(25)
              .append("/proc/")
              .append(pid)
              .append("/cmdline")
              .toString();

          // Only the open runs under the relaxed policy, and the previous policy is restored even
          // if opening throws.
          android.os.StrictMode.ThreadPolicy oldMode = android.os.StrictMode.allowThreadDiskReads();
          try {
            reader = new java.io.BufferedReader(new java.io.FileReader(cmdLinePath));
          } finally {
            android.os.StrictMode.setThreadPolicy(oldMode);
          }

          java.lang.String line = reader.readLine();
          CoreUtils.checkNotNull(line);
          // cmdline arguments are NUL-separated with no newline, so readLine returns the whole
          // file; trim() drops the trailing NULs because it removes every char up to U+0020.
          processName = line.trim();
        } catch (java.io.IOException e) {
          // The process name stays null.
        } finally {
          // reader is still null if opening failed; closeQuietly accepts null.
          IoUtils.closeQuietly(reader);
        }
      }
    }
    return processName;
  }
}
