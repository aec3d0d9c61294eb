/*
 * Preloads sticker images for an SGridActivity through TextAlign.preloadSticker, looping over four
 * name prefixes with fixed counts: 22, 19, 17 and 16.
 */
package com.jalrorex.sticker;

import com.jalrorex.ui.custom.TextAlign;

class StickerLoader implements Runnable {

    final SGridActivity activity;

    StickerLoader(SGridActivity activity) {
        this.activity = activity;
    }

    public void run() {

        // Each range starts at 1 and includes its upper bound, so the four loops make 74 calls in
        // all.
        for (int i = 1; i <= 22; i++) {
            TextAlign.preloadSticker(activity, i, "dga");
        }
        for (int i = 1; i <= 19; i++) {
            TextAlign.preloadSticker(activity, i, "dgh");
        }
        for (int i = 1; i <= 17; i++) {
            TextAlign.preloadSticker(activity, i, "dgs");
        }
        for (int i = 1; i <= 16; i++) {
            TextAlign.preloadSticker(activity, i, "demoji");
        }
    }
}
