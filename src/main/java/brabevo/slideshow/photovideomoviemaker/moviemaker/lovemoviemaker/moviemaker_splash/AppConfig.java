/*
 * Holds the whole app's settings as mutable public static fields. Any screen reads them directly,
 * and a later write replaces the value for the rest of the process. There are no getters and no
 * locking, so a screen always sees whichever value was stored last.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * The app's settings. The splash stores the settings server's answer here; until then these
 * defaults let every screen run.
 */
public class AppConfig {
    /** The settings server (on this machine, stubs/server). */
    public static String settingsUrl = "http://localhost:8089/setting.json";
    public static String moreAppsUrl = "http://localhost:8089/moreapp.json";

    /** "flag": ads on. */
    public static boolean adsEnabled = true;
    /** Goes from the splash to the second start screen without an interstitial. */
    public static boolean skipInterstitial = false;
    /** "sec_act_ads": the more-apps grid on the second start screen. */
    public static boolean showSecStartImages = true;
    /** "ext_act_ads": the more-apps grid on the exit screen. */
    public static boolean showExitImages = true;
    /** The exit screen's first button opens the exit dialog rather than the store page. */
    public static boolean showExitDialog = true;
    /** "back_click_ads": back on the third start screen opens the exit screen. */
    public static boolean showExitActivity = false;
    /** Set from the last known location (LocationCallback). */
    public static boolean hideAds = false;

    public static String fbAppIdIn = "";
    public static String fbNativeIn = "";
    public static String fbBanner = "";
    public static String fbInit = "";
    /** "admob_app_id", "admob_int", "admob_native". */
    public static String appAdId = "ca-app-pub-3940256099942544~3347511713";
    /**
     * AdConfig extends this class, so AdConfig.interstitialAdUnitId refers to this same static
     * field, not to a copy of it.
     */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    /** "acc_name": the developer's store page. */
    public static String developerId = "Developer";
    /** "app_policy": the policy page. */
    public static String appPolicy = "http://localhost:8089/policy.html";
}
