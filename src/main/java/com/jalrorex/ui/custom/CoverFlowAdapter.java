/*
 * Feeds a RecyclerView with one image tile per sticker category, taken from the StickerManager
 * singleton's getAltCategories. The adapter callbacks delegate to the public create and bind
 * helpers. Each bound tile shows its category icon and gets a click listener tied to this adapter
 * and that row's position.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.utils.StickerManager;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class CoverFlowAdapter extends  RecyclerView.Adapter {

    ArrayList items;
    public StickoCoverFlow coverFlow;
    Context context;



    public CoverFlowAdapter(Context ctx, StickoCoverFlow coverFlow) {
        this.coverFlow=coverFlow;
        // The list is fetched once here and kept, so getItemCount and bindCoverItem both read this
        // same list; its elements must be StickerCategory or the cast on bind throws.
        items = StickerManager.getInstance(ctx).getAltCategories();
        this.context=ctx;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCoverItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoverItem((CoverItemHolder) holder, position);
    }

    public void  bindCoverItem(CoverItemHolder cHolder, int pos) {

        StickerCategory item = (StickerCategory) items.get(pos);

        cHolder.imageView.setImageResource(item.icon);
        // A fresh listener is made on every bind, so a recycled holder carries the position it was
        // last bound to.
        cHolder.imageView.setOnClickListener( new CoverItemClickListener(this,pos));
    }

    public CoverItemHolder createCoverItemHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticko_cover_flow_item, parent, false);
        return new CoverItemHolder(this,layoutView);
    }
}
