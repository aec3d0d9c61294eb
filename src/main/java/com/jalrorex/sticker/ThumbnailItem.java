package com.jalrorex.sticker;

/**
 * One cell of ThumbnailAdapter: a title and the sticker asset path of its picture.
 */
public class ThumbnailItem {

    public String title;
    public String path;

    public ThumbnailItem(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
