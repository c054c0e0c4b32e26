/*
 * Sets DownloadTask's folder to the activity's resourcePackFolder, which the tests find under
 * games/com.mojang/resource_packs.
 */
package download;

import android.app.ProgressDialog;

import com.RenteLio.MinecraftNgodingINC.ui.old.DetailBehaviorActivity;

/**
 * Saves the second .mcpack into the resource packs folder.
 */
public class SecondMcpackDownloadTask extends DownloadTask {
    public SecondMcpackDownloadTask(DetailBehaviorActivity activity, String url, String location, ProgressDialog pd) {
        super(activity, url, location, pd, activity.resourcePackFolder);
    }
}
