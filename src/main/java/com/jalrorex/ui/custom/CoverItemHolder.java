/*
 * Holds one cover-flow tile: the ImageView with id m_image that CoverFlowAdapter fills with a
 * category icon, plus a reference back to the adapter that created it.
 */
package com.jalrorex.ui.custom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import stickochat.chat.stickers.R;

public class CoverItemHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    final CoverFlowAdapter adapter;

    public CoverItemHolder(CoverFlowAdapter adapter,View view) {
        super(view);
        this.adapter=adapter;
        imageView=(ImageView)view.findViewById(R.id.m_image);


    }
}
