/*
 * Serializable record for one sticker category: its sticker list, icon resource and name, plus
 * package settings that setPackages sets together.
 */
package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerCategory implements Serializable {

    public ArrayList stickers = new ArrayList();
    /**
     * packages, external and installImageRes keep these defaults until setPackages is called.
     */
    public String[] packages = {"stickotext.main"};
    public boolean external = false;
    public int icon;
    public String name;
    public int installImageRes;

    public StickerCategory(ArrayList stickers, int icon, String name) {
        this.stickers = stickers;
        this.icon = icon;
        this.name = name;
    }

    /**
     * Replaces all three package fields in one call; none of them can be set on its own.
     */
    public void setPackages(String[] packages, boolean external, int installImageRes) {
        this.packages = packages;
        this.external = external;
        this.installImageRes = installImageRes;
    }
}
