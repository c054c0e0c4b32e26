/*
 * Checks, under Robolectric, that the launcher declared for the package lists every add-on title
 * in order, and that tapping a row opens the detail screen for that index. The tap's intent is
 * captured rather than run, so the test builds the detail screen from it itself.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.RenteLio.MinecraftNgodingINC.Godzilla_Mod_For_Minecraft_PE.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher lists the add-ons and opens the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherListsAddonsAndOpensTheTappedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taken from the manifest, so the test follows whichever activity is declared as the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        Activity list = Robolectric.buildActivity(launcher, launch).setup().get();

        // The list is the content view's only child, placed there by setContentView.
        ListView view = (ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("List screen:");
        for (int i = 0; i < data.Addons.items.size(); i++) {
            assertEquals(data.Addons.items.get(i).title, view.getAdapter().getItem(i).toString());
            System.out.println("  " + view.getAdapter().getItem(i));
        }

        // performItemClick only records the started intent; getNextStartedActivity returns it
        // without launching anything.
        shadowOf(view).performItemClick(1);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailBehaviorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));

        DetailBehaviorActivity detail = Robolectric.buildActivity(DetailBehaviorActivity.class, opened).setup().get();
        String title = ((TextView) detail.findViewById(R.id.txt_judul)).getText().toString();
        assertEquals(data.Addons.items.get(1).title, title);
        // Printed for reading only; nothing is asserted on the page URL.
        System.out.println("Detail screen: " + title + ", page " + shadowOf(detail.wv).getLastLoadedUrl());
    }
}
