package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a category: its StickerItem sets and the tab icon.
 */
public class StickerGroup implements Serializable {

    public ArrayList items = new ArrayList();
    public int icon;
    public String name;

    public StickerGroup(ArrayList items, int icon, String name) {
        this.items = items;
        this.icon = icon;
        this.name = name;
    }
}
