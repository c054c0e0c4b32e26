/*
 * Sets DownloadTask's folder to the activity's appDir, where both the Download button and the
 * Failed Install dialog's download save.
 */
package download;

import android.app.ProgressDialog;

import com.RenteLio.MinecraftNgodingINC.ui.old.DetailBehaviorActivity;

/**
 * Saves the add-on's .zip into the app folder.
 */
public class ZipDownloadTask extends DownloadTask {
    public ZipDownloadTask(DetailBehaviorActivity activity, String url, String location, ProgressDialog pd) {
        super(activity, url, location, pd, activity.appDir);
    }
}
