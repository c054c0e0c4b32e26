/*
 * Sets DownloadTask's folder to the activity's exportFolder, which the tests find under
 * games/com.mojang/behavior_packs.
 */
package download;

import android.app.ProgressDialog;

import com.RenteLio.MinecraftNgodingINC.ui.old.DetailBehaviorActivity;

/**
 * Saves the first .mcpack into the behaviour packs folder.
 */
public class McpackDownloadTask extends DownloadTask {
    public McpackDownloadTask(DetailBehaviorActivity activity, String url, String location, ProgressDialog pd) {
        super(activity, url, location, pd, activity.exportFolder);
    }
}
