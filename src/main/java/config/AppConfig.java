/*
 * Static settings that the detail screen reads to choose the banner and to gate downloads; tests
 * change them and restore them afterwards.
 */
package config;

/**
 * The app's settings: the ad network and its ids, and the coin mode with its balance.
 */
public class AppConfig {
    // One of the networks that DetailBehaviorActivity lists, e.g. "ADMOB" or "STARTAPP".
    public static String adNetwork = "ADMOB";
    // "1" picks MainAds, any other value BackupAds.
    public static String mainAdsFlag = "1";
    /**
     * Sent as appId with every banner, main or backup.
     */
    public static String adAppId = "app-1";
    public static String mainAdUnitId = "main-banner";
    public static String mainAdFallbackId = "main-fallback";
    public static String backupAdUnitId = "backup-banner";
    public static String backupAdFallbackId = "backup-fallback";
    public static String admobExtraOne = "";
    public static String admobExtraTwo = "";
    public static String admobExtraThree = "";
    public static String admobExtraFour = "";
    public static String admobExtraFive = "";
    // "1" gates Download and Install behind a balance of 100.
    public static String coinMode = "0";
    /**
     * Compared with 100 when coinMode is "1": the tests show that 100 passes and 50 gets the No
     * coins dialog.
     */
    public static int coinBalance = 0;
}
