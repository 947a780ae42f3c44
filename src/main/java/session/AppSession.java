package session;

/**
 * State kept for the life of the process.
 */
public final class AppSession {
    public static boolean firstLaunch = true;
}
