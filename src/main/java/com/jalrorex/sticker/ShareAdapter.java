/*
 * Lists share target apps in a RecyclerView, one icon per app. Each element of apps must be a
 * ShareTarget. Its application icon is loaded through packageManager when the row is bound. A
 * ShareItemClickListener receives this adapter and the row position to handle a tap.
 */
package com.jalrorex.sticker;

import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.ui.SActivity;
import com.testing.unittesting.ShareTarget;

import java.util.List;

import stickochat.chat.stickers.R;

public class ShareAdapter extends RecyclerView.Adapter {

    public SActivity activity;
    private PackageManager packageManager;
    List apps;

    public ShareAdapter(List apps, PackageManager packageManager, SActivity act) {
        this.apps = apps;
        this.packageManager = packageManager;
        this.activity = act;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the launch_item layout; viewType does not change which layout is used.
        return createAppHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAppHolder is the only source of holders here.
        bindApp((AppViewHolder) holder, position);
    }

    public void bindApp(AppViewHolder view, int position) {
        ShareTarget info = (ShareTarget) apps.get(position);
        // Loads the icon on the UI thread each time a row is bound; loaded icons are not stored.
        view.icon.setImageDrawable(info.getAppInfo().loadIcon(packageManager));
        // A new listener replaces the old one on each bind, so a reused holder reports its current
        // position.
        view.icon.setOnClickListener(new ShareItemClickListener(ShareAdapter.this, position));
    }

    public AppViewHolder createAppHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.launch_item, parent, false);
        return new AppViewHolder(this, view);
    }
}
