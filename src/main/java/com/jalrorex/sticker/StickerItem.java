package com.jalrorex.sticker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One set of stickers: asset paths in stickers, or emoji code points in textItems for the
 * "native_emoji" type.
 */
public class StickerItem implements Serializable {

    public ArrayList stickers = new ArrayList();
    public ArrayList textItems = new ArrayList();
    public int icon;
    public String type;

    public StickerItem(ArrayList stickers, int icon, String type) {
        this.stickers = stickers;
        this.icon = icon;
        this.type = type;
    }

    public void setEmojis(ArrayList emojis) {
        this.textItems = emojis;
    }
}
