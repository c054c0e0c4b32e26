/*
 * Launcher screen that shows one row per add-on and opens the detail screen for the tapped row,
 * passing its index.
 */
package com.RenteLio.MinecraftNgodingINC.ui.old;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the add-ons' titles. Tapping one opens its detail screen.
 */
public class ListAddonsActivity extends AppCompatActivity {
    // The detail screen's "Get Coins" closes this screen through it.
    public static ListAddonsActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so the detail screen can finish this screen later.
        instance = this;
        ListView list = new ListView(this);
        // Rows show Addon.toString, which is the title.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data.Addons.items));
        // position indexes Addons.items, in the same order the adapter shows.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, DetailBehaviorActivity.class).putExtra("position", position)));
        setContentView(list);
    }
}
