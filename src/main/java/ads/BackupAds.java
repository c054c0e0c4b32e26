/*
 * Forwards each call to MainAds with the caller's backup ids, so a backup banner is built, loaded
 * and placed exactly like a main one. The banner replaces lay's views only when the unit or its
 * fallback loads.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Banners of the backup ad units, for the networks that have them: the same banners as
 * MainAds', of other units.
 */
public class BackupAds {
    public static void showAdmob(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive) {
        MainAds.showAdmob(activity, lay, appId, unitId, fallbackId, extraOne, extraTwo, extraThree, extraFour, extraFive);
    }

    public static void showStartApp(Activity activity, RelativeLayout lay, String appId, String unitId) {
        MainAds.showStartApp(activity, lay, appId, unitId);
    }

    public static void showApplovinM(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        MainAds.showApplovinM(activity, lay, appId, unitId, fallbackId);
    }

    public static void showFacebook(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        MainAds.showFacebook(activity, lay, appId, unitId, fallbackId);
    }

    public static void showAlienM(Activity activity, RelativeLayout lay, String appId, String unitId, String fallbackId) {
        // Goes straight to the package-private show because MainAds.showAlienM takes no fallback;
        // here a failed unit still tries fallbackId.
        MainAds.show(activity, lay, "Alien Mediation", appId, unitId, fallbackId);
    }
}
