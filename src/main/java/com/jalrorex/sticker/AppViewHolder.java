/*
 * Holds one row of a ShareAdapter list: it keeps the adapter it belongs to and looks up the row's
 * image view once, when the holder is built.
 */
package com.jalrorex.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import stickochat.chat.stickers.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    final ShareAdapter adapter;

    public AppViewHolder(ShareAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        icon = (ImageView) itemView.findViewById(R.id.imageView);
    }
}
