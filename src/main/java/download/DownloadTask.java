/*
 * Downloads one URL into a file in a given folder, then closes the progress dialog and shows
 * either the saved path or the error as a toast. run does the blocking HTTP work itself and hands
 * only the UI steps to the activity's UI thread; the subclasses merely pick the folder.
 */
package download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.RenteLio.MinecraftNgodingINC.ui.old.DetailBehaviorActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Saves a URL as location inside folder on its own thread, then dismisses the progress dialog
 * and shows the outcome on the UI thread.
 */
public class DownloadTask implements Runnable {
    private final DetailBehaviorActivity activity;
    private final String url, location;
    private final ProgressDialog pd;
    private final File folder;

    public DownloadTask(DetailBehaviorActivity activity, String url, String location, ProgressDialog pd, File folder) {
        this.activity = activity;
        this.url = url;
        this.location = location;
        this.pd = pd;
        this.folder = folder;
    }

    @Override
    public void run() {
        String message = save();
        // The dialog and the Toast must be touched on the UI thread, so only the finished message
        // crosses over.
        activity.runOnUiThread(() -> {
            pd.dismiss();
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        });
    }

    // Returns the saved file's path, or why it failed; a failure leaves no file.
    private String save() {
        File file = new File(folder, location);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 becomes an IOException, so it takes the same
            // delete-and-report path: a 404 yields "Download failed: HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                // REPLACE_EXISTING lets a repeated download overwrite the earlier file instead of
                // failing.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return "Saved " + file.getPath();
        } catch (IOException e) {
            file.delete();
            return "Download failed: " + e.getMessage();
        }
    }
}
