package com.jalrorex.sticker;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The bitmap cache of a StickerGridAdapter. Its size is counted in kilobytes.
 */
class StickerBitmapCache extends LruCache {

    final StickerGridAdapter adapter;

    StickerBitmapCache(StickerGridAdapter adapter, int maxSize) {
        super(maxSize);
        this.adapter = adapter;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((Bitmap) value).getByteCount() / 1024;
    }
}
