package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Banners of the backup ad units, for the networks that have them.
 */
public class BackupAds {
    public static void showAdmob(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive) {
        MainAds.show(activity, lay, "AdMob", appId, unitId, fallbackId, extraOne, extraTwo, extraThree, extraFour, extraFive);
    }

    // StartApp takes a single unit, with no fallback.
    public static void showStartApp(Activity activity, RelativeLayout lay, String appId, String unitId) {
        MainAds.show(activity, lay, "StartApp", appId, unitId, null);
    }

    public static void showApplovinM(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        MainAds.show(activity, lay, "AppLovin MAX", appId, unitId, fallbackId);
    }

    public static void showFacebook(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        MainAds.show(activity, lay, "Facebook", appId, unitId, fallbackId);
    }

    public static void showAlienM(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        MainAds.show(activity, lay, "Alien Mediation", appId, unitId, fallbackId);
    }
}
