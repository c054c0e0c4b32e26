/*
 * Shows the detail page of one add-on, chosen by index from data.Addons.items: its title, a web
 * page loaded from its detail URL, a banner ad, and buttons to download or install it. onCreate
 * resolves the index first. It then prepares the storage folders, picks the ad network from
 * AppConfig, and wires the buttons, and every later lookup reads the shared position field.
 * Downloads go through the three static helpers, each of which shows a progress dialog and hands
 * it to a task on a new thread. When coin mode is "1", both buttons first require a balance of at
 * least 100.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.RenteLio.MinecraftNgodingINC.Godzilla_Mod_For_Minecraft_PE.R;

import config.AppConfig;

import java.io.File;

import ads.MainAds;
import ads.BackupAds;

public class DetailBehaviorActivity extends AppCompatActivity {
    /**
     * Value position holds before onCreate runs; onCreate overwrites it on every path, and with no
     * extras and no saved state it uses 1, not this constant.
     */
    public static final int DEFAULT_INDEX = 0;
    public WebView wv;
    /**
     * Each is created in onCreate if absent; on API 30 and above all three resolve to the same
     * Documents subfolder named after the app_name string.
     */
    public File exportFolder, resourcePackFolder, appDir;
    /**
     * Index into data.Addons.items used by every lookup in this class, so it must be a valid index
     * into that list.
     */
    public int position = DEFAULT_INDEX;

    /**
     * Shows the dialog on the caller's thread, then starts a new thread running the zip task with
     * that dialog. The method returns at once, and closing the dialog is left to the task.
     * location is a file name such as /Dragon.zip; how it is combined with a folder is up to the
     * task.
     */
    public static void downloadZip(DetailBehaviorActivity activity, String url, String location) {
        ProgressDialog pd = new ProgressDialog((activity));
        pd.setMessage("Loading...");
        pd.show();

        Thread t = new Thread(new download.ZipDownloadTask(activity, url, location, pd));
        t.start();
    }

    /**
     * Same pattern as downloadZip with the mcpack task; each call makes its own dialog and thread.
     */
    public static void downloadMcpack(DetailBehaviorActivity activity, String url, String location) {
        ProgressDialog pd = new ProgressDialog((activity));
        pd.setMessage("Loading...");
        pd.show();

        Thread t = new Thread(new download.McpackDownloadTask(activity, url, location, pd));
        t.start();

    }

    /**
     * Same pattern for the second mcpack task; the install button starts it right after
     * downloadMcpack, so both run at once with two dialogs showing.
     */
    public static void downloadSecondMcpack(DetailBehaviorActivity activity, String url, String location) {
        ProgressDialog pd = new ProgressDialog((activity));
        pd.setMessage("Loading...");
        pd.show();

        Thread t = new Thread(new download.SecondMcpackDownloadTask(activity, url, location, pd));
        t.start();

    }

    /**
     * Closes this screen; the View parameter only gives it the signature of a click handler.
     */
    public void keluar(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);

        // Intent extras take priority over saved state. When extras exist but lack the key, getInt
        // returns 0, and saved state is read only when the intent has no extras at all. For
        // example, no extras and no saved state gives position 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // API 30 (Android 11) and above uses a Documents subfolder; older releases use the
        // com.mojang behavior_packs folder under external storage.
        if (Build.VERSION.SDK_INT >= 30) {
            exportFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        } else {
            exportFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }
        // mkdirs also creates missing parent folders; its boolean result is ignored here.
        if (!exportFolder.exists()) {
            exportFolder.mkdirs();
        }

        // Same version split as above, but the pre-30 path is the resource_packs folder.
        if (Build.VERSION.SDK_INT >= 30) {
            resourcePackFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        } else {
            resourcePackFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }
        if (!resourcePackFolder.exists()) {
            resourcePackFolder.mkdirs();
        }

        // Before API 30 this is an app-named folder at the root of external storage.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        } else {
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Show ads from the configured network
        RelativeLayout lay = (RelativeLayout) findViewById(R.id.layAds);
        // A network string that matches no case shows no ad. Where a backup exists, mainAdsFlag
        // "1" picks MainAds and any other value picks BackupAds with the backup unit IDs;
        // GOOGLE-ADS, APPLOVIN-D, IRON and ALIEN-V always use MainAds.
        switch (AppConfig.adNetwork) {
            case "GOOGLE-ADS":
                MainAds.showGoogleAds(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                break;
            case "ADMOB":
                if (AppConfig.mainAdsFlag.equals("1")) {
                    MainAds.showAdmob(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId, AppConfig.admobExtraOne, AppConfig.admobExtraTwo, AppConfig.admobExtraThree, AppConfig.admobExtraFour, AppConfig.admobExtraFive);
                } else
                    BackupAds.showAdmob(this, lay, AppConfig.adAppId, AppConfig.backupAdUnitId, AppConfig.backupAdFallbackId, AppConfig.admobExtraOne, AppConfig.admobExtraTwo, AppConfig.admobExtraThree, AppConfig.admobExtraFour, AppConfig.admobExtraFive);
                break;
            case "STARTAPP":
                if (AppConfig.mainAdsFlag.equals("1")) {
                    MainAds.showStartApp(this, lay, AppConfig.adAppId, AppConfig.mainAdFallbackId);
                } else
                    BackupAds.showStartApp(this, lay, AppConfig.adAppId, AppConfig.backupAdFallbackId);
                break;
            case "APPLOVIN-D":
                MainAds.showApplovinD(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                break;
            case "APPLOVIN-M":
                if (AppConfig.mainAdsFlag.equals("1")) {
                    MainAds.showApplovinM(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                } else
                    BackupAds.showApplovinM(this, lay, AppConfig.adAppId, AppConfig.backupAdUnitId, AppConfig.backupAdFallbackId);
                break;
            case "IRON":
                MainAds.showIron(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                break;
            case "FACEBOOK":
                if (AppConfig.mainAdsFlag.equals("1")) {
                    MainAds.showFacebook(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                } else
                    BackupAds.showFacebook(this, lay, AppConfig.adAppId, AppConfig.backupAdUnitId, AppConfig.backupAdFallbackId);
                break;
            case "ALIEN-V":
                MainAds.showAlienV(this, lay, AppConfig.adAppId, AppConfig.mainAdUnitId, AppConfig.mainAdFallbackId);
                break;

            case "ALIEN-M":
                if (AppConfig.mainAdsFlag.equals("1")) {
                    MainAds.showAlienM(this, lay, AppConfig.adAppId, AppConfig.mainAdFallbackId);
                } else
                    BackupAds.showAlienM(this, lay, AppConfig.adAppId, AppConfig.backupAdUnitId, AppConfig.backupAdFallbackId);
                break;
        }

        // With coin mode "1", the Download button needs a balance of 100 or more; this handler
        // only checks the balance and never changes it. With coin mode off, it downloads straight
        // away.
        Button tb_d = (Button) findViewById(R.id.tb_download);
        tb_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coinBalance >= 100) {
                        // The file is named after the add-on's title plus .zip, e.g. title Dragon
                        // gives /Dragon.zip.
                        downloadZip(DetailBehaviorActivity.this, data.Addons.items.get(position).zipUrl, "/" + data.Addons.items.get(position).title + ".zip");
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder1.setCancelable(true);
                        builder1.setIcon(R.drawable.ic_baseline_local_activity_24); //Icon
                        builder1.setTitle("No coins"); //Title
                        builder1.setMessage(getString(R.string.enough_coins)); //Message
                        // Get Coins finishes the add-on list through its static instance and then
                        // this activity, which returns the user to whatever screen lies below
                        // both.
                        builder1.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ListAddonsActivity.instance.finish();
                                finish();
                            }
                        });

                        // No only dismisses the dialog.
                        builder1.setNegativeButton("No", new DismissNoCoinsListener());

                        AlertDialog alert = builder1.create();
                        alert.show();
                    }
                } else {
                    downloadZip(DetailBehaviorActivity.this, data.Addons.items.get(position).zipUrl, "/" + data.Addons.items.get(position).title + ".zip");
                }

            }

        });

        // The Install button uses the same coin gate as Download. Past it, API 30 and above shows
        // a Failed Install dialog that offers the zip download instead, and older releases fetch
        // both mcpack files.
        Button tb_i = (Button) findViewById(R.id.tb_install);
        tb_i.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AppConfig.coinMode.equals("1")) {
                    if (AppConfig.coinBalance >= 100) {
                        if (android.os.Build.VERSION.SDK_INT >= 30) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DetailBehaviorActivity.this);
                            builder.setCancelable(true);
                            builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                            builder.setTitle("Failed Install");
                            builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                            builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Falls back to the same zip download the Download button
                                    // uses.
                                    downloadZip(DetailBehaviorActivity.this, data.Addons.items.get(position).zipUrl, "/" + data.Addons.items.get(position).title + ".zip");
                                }
                            });

                            builder.setNegativeButton("Close", new DismissInstallCloseListener());

                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // Starts two independent downloads at once. The second file name ends
                            // in "..mcpack", so it differs from the first, e.g. /Dragon.mcpack and
                            // /Dragon..mcpack.
                            DetailBehaviorActivity.this.downloadMcpack(DetailBehaviorActivity.this, data.Addons.items.get(position).mcpackUrl, "/" + data.Addons.items.get(position).title + ".mcpack");
                            DetailBehaviorActivity.this.downloadSecondMcpack(DetailBehaviorActivity.this, data.Addons.items.get(position).secondMcpackUrl, "/" + data.Addons.items.get(position).title + "..mcpack");
                        }
                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder1.setCancelable(true);
                        builder1.setIcon(R.drawable.ic_baseline_local_activity_24); //Icon
                        builder1.setTitle("No coins"); //Title
                        builder1.setMessage(getString(R.string.enough_coins)); //Message
                        // Same Get Coins action as on the Download button.
                        builder1.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ListAddonsActivity.instance.finish();
                                finish();
                            }
                        });

                        builder1.setNegativeButton("No", new DismissInstallNoCoinsListener());

                        AlertDialog alert = builder1.create();
                        alert.show();
                    }
                } else {
                    // With coin mode off, the same version split runs without any balance check.
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                        builder.setTitle("Failed Install");
                        builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                        builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadZip(DetailBehaviorActivity.this, data.Addons.items.get(position).zipUrl, "/" + data.Addons.items.get(position).title + ".zip");
                            }
                        });

                        builder.setNegativeButton("Close", new DismissInstallFailedListener());

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        DetailBehaviorActivity.this.downloadMcpack(DetailBehaviorActivity.this, data.Addons.items.get(position).mcpackUrl, "/" + data.Addons.items.get(position).title + ".mcpack");
                        DetailBehaviorActivity.this.downloadSecondMcpack(DetailBehaviorActivity.this, data.Addons.items.get(position).secondMcpackUrl, "/" + data.Addons.items.get(position).title + "..mcpack");
                    }
                }
            }
        });

        TextView txt_j = (TextView) findViewById(R.id.txt_judul);
        // The title and the detail page come from the same list entry as the downloads.
        txt_j.setText(data.Addons.items.get(position).title);

        wv = (WebView) findViewById(R.id.webview);
        // Enables pinch zoom while hiding the on-screen zoom buttons.
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setDisplayZoomControls(false);
        wv.loadUrl(data.Addons.items.get(position).detailUrl);
    }

    /**
     * Saves position so a recreated activity can restore it; onCreate reads it back only when the
     * intent carries no extras.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }
}
