package config;

/**
 * App settings. Empty URLs switch their features off.
 */
public final class AppConfig {
    public static String configUrl = "";
    public static String linkUrl = "";
    // Base URL of the game list; it must end in "/".
    public static String apiUrl = "https://games.atmegame.com/api/capi/games/";
}
