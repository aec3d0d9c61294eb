/*
 * Pairs a category name with its icon resource id.
 */
package com.jalrorex.sticker;

public class CategoryItem {

    public String name;
    public int icon;

    public CategoryItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
