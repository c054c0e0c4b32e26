/*
 * Text placeholder banner: load fetches nothing and succeeds at once for any non-empty id, where
 * real network banners load remotely.
 */
package adnetworks;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for the ad networks' SDKs (Google/AdMob, StartApp, AppLovin, ironSource, Facebook
 * Audience Network, Alien), which are not rebuilt here. A banner of one network and app: it
 * fetches nothing and shows a plain placeholder naming its network and unit.
 */
public class BannerAd extends TextView {
    private final String network, appId;
    private final String[] extras;

    // extras go with each request, e.g. AdMob's.
    public BannerAd(Context context, String network, String appId, String... extras) {
        super(context);
        this.network = network;
        this.appId = appId;
        this.extras = extras;
        setBackgroundColor(Color.rgb(255, 235, 59));
        setTextColor(Color.BLACK);
    }

    // Loads the unit: false for an empty or missing id, as with an unknown unit.
    public boolean load(String unitId) {
        if (unitId == null || unitId.isEmpty()) {
            return false;
        }
        setText((network + " banner " + unitId + " for " + appId + " " + String.join(" ", extras)).trim());
        return true;
    }
}
