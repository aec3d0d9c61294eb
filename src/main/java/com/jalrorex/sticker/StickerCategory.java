package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class is Serializable, so everything stored in stickers must be serializable too.
 */
public class StickerCategory implements Serializable {

    public ArrayList stickers = new ArrayList();
    /**
     * tags, enabled and order keep these defaults until setOptions is called.
     */
    public String[] tags = {"stickotext.main"};
    public boolean enabled = false;
    public int icon;
    public String name;
    public int order;

    public StickerCategory(ArrayList stickers, int icon, String name) {
        this.stickers = stickers;
        this.icon = icon;
        this.name = name;
    }

    public void setOptions(String[] tags, boolean enabled, int order) {
        this.tags = tags;
        this.enabled = enabled;
        this.order = order;
    }
}
