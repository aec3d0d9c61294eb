package com.jalrorex.sticker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalrorex.utils.StickerManager;

/**
 * The install image of an external category: opens the store page of the category's app.
 */
class AppClickListener implements View.OnClickListener {

    final StickerTabFragment fragment;
    final StickerCategory tab;

    AppClickListener(StickerTabFragment fragment, StickerCategory tab) {
        this.fragment = fragment;
        this.tab = tab;
    }

    public void onClick(View v) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + StickerManager.firstNonProPackage(tab.packages)));
        fragment.getActivity().startActivity(myIntent);
    }
}
