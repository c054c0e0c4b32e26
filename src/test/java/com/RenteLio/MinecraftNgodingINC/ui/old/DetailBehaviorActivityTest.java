/*
 * Exercises the add-on detail screen under Robolectric against a local HTTP server that answers
 * each path with its own bytes, so a saved file's content tells which URL was fetched. Tests
 * change AppConfig's static fields, the first add-on's URLs and SDK_INT, and reset puts them back
 * after each test. Downloads run off the main looper, so their toasts are awaited by polling.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.RenteLio.MinecraftNgodingINC.Godzilla_Mod_For_Minecraft_PE.R;
import com.sun.net.httpserver.HttpServer;

import config.AppConfig;
import data.Addons;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The detail screen: the screen and close, the banner, download and install. */
@RunWith(RobolectricTestRunner.class)
public class DetailBehaviorActivityTest {
    private HttpServer server;
    private Addons.Addon addon;

    // Serves each path as its own bytes; "/missing" is not found.
    @Before
    public void serveAddon() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building base; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body length is path.length(), which equals the byte count because these paths
            // are ASCII. "/missing" still sends its bytes, but on a 404 DownloadTask stops before
            // reading them.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, path.length());
            exchange.getResponseBody().write(path.getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        addon = Addons.items.get(0);
        // Only the file URLs move; detailUrl keeps its value.
        addon.zipUrl = base + "/zip";
        addon.mcpackUrl = base + "/pack";
        addon.secondMcpackUrl = base + "/second";
    }

    private void assertSaved(File folder, String name, String path) throws Exception {
        // For "Dragon Pack" and ".zip" this reads "Dragon Pack.zip" in folder and expects "/zip".
        assertEquals(path, new String(Files.readAllBytes(new File(folder, addon.title + name).toPath())));
    }

    @After
    public void reset() {
        server.stop(0);
        // Statics outlive a test, so every value a test changes is restored; SDK_INT goes back to
        // 35 after the API 29 test lowers it.
        AppConfig.adNetwork = "ADMOB";
        AppConfig.mainAdsFlag = "1";
        AppConfig.mainAdUnitId = "main-banner";
        AppConfig.coinMode = "0";
        AppConfig.coinBalance = 0;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private static DetailBehaviorActivity open(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(DetailBehaviorActivity.class, intent).setup().get();
    }

    private static String title(DetailBehaviorActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_judul)).getText().toString();
    }

    // Idles the main looper until the download threads have shown count toasts.
    private static void awaitToasts(int count) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; each idle runs the toasts posted by
        // runOnUiThread. The count is cumulative within a test, and the final assert also fails on
        // extra toasts.
        for (int i = 0; i < 1000 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, ShadowToast.shownToastCount());
    }

    private static AlertDialog dialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the title view of AppCompat's alert layout.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    // Dialog buttons act through the main looper.
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAddonKeepsItsPositionAndCloses() {
        DetailBehaviorActivity activity = open(2);
        // Position 2 shows the third add-on's title and loads its detail page.
        assertEquals(Addons.items.get(2).title, title(activity));
        assertEquals(Addons.items.get(2).detailUrl, shadowOf(activity.wv).getLastLoadedUrl());
        assertTrue(activity.wv.getSettings().getBuiltInZoomControls());
        assertFalse(activity.wv.getSettings().getDisplayZoomControls());
        // Opening the screen creates all three save folders.
        assertTrue(activity.exportFolder.isDirectory() && activity.resourcePackFolder.isDirectory() && activity.appDir.isDirectory());

        // Without extras the saved position is used; with neither, index 1.
        Bundle saved = new Bundle();
        activity.onSaveInstanceState(saved);
        assertEquals(Addons.items.get(2).title, title(Robolectric.buildActivity(DetailBehaviorActivity.class).setup(saved).get()));
        assertEquals(Addons.items.get(1).title, title(Robolectric.buildActivity(DetailBehaviorActivity.class).setup().get()));

        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.tb_install).getParent();
        // The close button is found as the view right after tb_install in their shared parent, so
        // reordering that layout breaks this step.
        buttons.getChildAt(buttons.indexOfChild(activity.findViewById(R.id.tb_install)) + 1).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String banner() {
        // A fresh screen each call, so the current AppConfig decides the banner; null means layAds
        // got no child.
        ViewGroup lay = open(0).findViewById(R.id.layAds);
        return lay.getChildCount() == 0 ? null : ((TextView) lay.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheBannerThatAppConfigSelects() {
        assertEquals("AdMob banner main-banner for app-1", banner());
        AppConfig.mainAdsFlag = "0";
        // Any flag other than "1" switches to BackupAds with the backup unit ids.
        assertEquals("AdMob banner backup-banner for app-1", banner());
        AppConfig.adNetwork = "FACEBOOK";
        assertEquals("Facebook banner backup-banner for app-1", banner());
        AppConfig.mainAdsFlag = "1";
        AppConfig.mainAdUnitId = "";
        // The empty main unit fails to load, so MainAds falls back to main-fallback.
        assertEquals("Facebook banner main-fallback for app-1", banner());
        AppConfig.adNetwork = "NONE";
        // An adNetwork value with no banner leaves layAds empty.
        assertEquals(null, banner());
    }

    @Test
    public void downloadSavesTheZipOrReportsFailure() throws Exception {
        DetailBehaviorActivity activity = open(0);
        File zip = new File(activity.appDir, addon.title + ".zip");
        // Coin mode "0" downloads without checking the balance.
        activity.findViewById(R.id.tb_download).performClick();
        awaitToasts(1);
        assertSaved(activity.appDir, ".zip", "/zip");
        assertEquals("Saved " + zip.getPath(), ShadowToast.getTextOfLatestToast());
        // The progress dialog is dismissed once the toast is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Coin mode with a balance of 100 downloads too; a 404 leaves no file.
        zip.delete();
        AppConfig.coinMode = "1";
        AppConfig.coinBalance = 100;
        // Only the path changes, so the same server answers 404.
        addon.zipUrl = addon.zipUrl.replace("/zip", "/missing");
        activity.findViewById(R.id.tb_download).performClick();
        // The count is two because the first download's toast is still counted.
        awaitToasts(2);
        assertFalse(zip.exists());
        assertEquals("Download failed: HTTP 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinModeUnder100ShowsNoCoins() {
        AppConfig.coinMode = "1";
        AppConfig.coinBalance = 50;
        // The list screen is built first so ListAddonsActivity.instance points to a screen that
        // the positive button can finish.
        ListAddonsActivity list = Robolectric.buildActivity(ListAddonsActivity.class).setup().get();
        DetailBehaviorActivity activity = open(0);
        for (int button : new int[]{R.id.tb_download, R.id.tb_install}) {
            activity.findViewById(button).performClick();
            AlertDialog dialog = dialog("No coins");
            // The negative button only dismisses: no download starts, as the zero toast count
            // below confirms.
            click(dialog, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(dialog.isShowing());
        }
        assertEquals(0, ShadowToast.shownToastCount());

        activity.findViewById(R.id.tb_download).performClick();
        // The positive button closes both the detail screen and the list screen.
        click(dialog("No coins"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing() && activity.isFinishing());
    }

    @Test
    public void installFromApi30OffersTheDownload() throws Exception {
        // From API 30 on, Install saves no packs; it shows Failed Install, whose positive button
        // downloads the zip instead.
        DetailBehaviorActivity activity = open(0);
        activity.findViewById(R.id.tb_install).performClick();
        AlertDialog failed = dialog("Failed Install");
        click(failed, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(failed.isShowing());

        activity.findViewById(R.id.tb_install).performClick();
        click(dialog("Failed Install"), DialogInterface.BUTTON_POSITIVE);
        awaitToasts(1);
        assertSaved(activity.appDir, ".zip", "/zip");
    }

    @Test
    public void installBelowApi30SavesBothPacks() throws Exception {
        // Below API 30, Install starts two downloads, one per pack, hence two toasts.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailBehaviorActivity activity = open(0);
        activity.findViewById(R.id.tb_install).performClick();
        awaitToasts(2);
        assertTrue(activity.exportFolder.getPath().endsWith("games/com.mojang/behavior_packs"));
        assertTrue(activity.resourcePackFolder.getPath().endsWith("games/com.mojang/resource_packs"));
        assertSaved(activity.exportFolder, ".mcpack", "/pack");
        assertSaved(activity.resourcePackFolder, "..mcpack", "/second");
    }
}
