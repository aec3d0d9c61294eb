package com.jalrorex.sticker;

import com.jalrorex.ui.custom.TextAlign;

class SampleStickerLoader implements Runnable {

    final SampleSGridActivity activity;

    SampleStickerLoader(SampleSGridActivity activity) {
        this.activity = activity;
    }

    /**
     * Preloads every sticker of every entry of stickerCategories once, on whichever thread runs
     * this, so the grids find them already decoded.
     */
    public void run() {

        for (int i = 0; i < SampleSGridActivity.stickerCategories.size(); i++) {
            StickerItem item = (StickerItem) SampleSGridActivity.stickerCategories.get(i);
            for (int j = 0; j < item.stickers.size(); j++) {
                TextAlign.preloadSticker(activity, (String) item.stickers.get(j));
            }
        }
    }
}
