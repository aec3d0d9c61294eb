package com.jalrorex.ui;

import android.graphics.drawable.Drawable;

/**
 * One row of the selector adapters: an app's icon and name.
 */
public class MainItem {
    public Drawable icon;
    public String name;

    public MainItem(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
