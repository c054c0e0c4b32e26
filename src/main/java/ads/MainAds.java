/*
 * Builds one banner per call for the named network and puts it into the caller's layout. Every
 * public method only fixes the network label and forwards to show. The unit id is tried first and
 * the fallback id only if that load fails, and lay changes only when one of them succeeds.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import adnetworks.BannerAd;

/**
 * Banners of the main ad units, one method a network.
 */
public class MainAds {
    /**
     * Puts a banner of the network into lay: the unit's, or the fallback's when the unit fails
     * to load; none when both fail. extras go with the request.
     */
    static void show(Activity activity, RelativeLayout lay, String network, String appId, String unitId, String fallbackId, String... extras) {
        // A fresh banner each call; the extras are given once here and go with both load attempts.
        BannerAd banner = new BannerAd(activity, network, appId, extras);
        // The || short-circuits: with unitId "" and fallbackId "main-fallback", the first load
        // fails and the banner shows the fallback, as the detail test expects.
        if (banner.load(unitId) || banner.load(fallbackId)) {
            // Clearing first keeps a single banner in lay; when both loads fail this is skipped,
            // so whatever lay already held stays.
            lay.removeAllViews();
            lay.addView(banner);
        }
    }

    public static void showGoogleAds(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "Google Ads", appId, unitId, fallbackId);
    }

    public static void showAdmob(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive) {
        // AdMob is the only network here whose five extras are forwarded; the others send none.
        show(activity, lay, "AdMob", appId, unitId, fallbackId, extraOne, extraTwo, extraThree, extraFour, extraFive);
    }

    // StartApp takes a single unit, with no fallback.
    public static void showStartApp(Activity activity, RelativeLayout lay, String appId, String unitId) {
        show(activity, lay, "StartApp", appId, unitId, null);
    }

    public static void showApplovinD(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "AppLovin", appId, unitId, fallbackId);
    }

    public static void showApplovinM(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "AppLovin MAX", appId, unitId, fallbackId);
    }

    public static void showIron(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "ironSource", appId, unitId, fallbackId);
    }

    public static void showFacebook(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "Facebook", appId, unitId, fallbackId);
    }

    public static void showAlienV(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        show(activity, lay, "Alien", appId, unitId, fallbackId);
    }

    // Alien's mediation takes a single unit, with no fallback.
    public static void showAlienM(Activity activity, RelativeLayout lay, String appId, String unitId) {
        show(activity, lay, "Alien Mediation", appId, unitId, null);
    }
}
