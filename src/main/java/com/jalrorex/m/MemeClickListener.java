package com.jalrorex.m;

import android.content.Intent;
import android.view.View;

import com.jalrorex.ui.MActivity;

/**
 * Opens MActivity with the tapped meme image. The position is read back from the view id.
 */
class MemeClickListener implements View.OnClickListener {

    final MemeGridAdapter adapter;

    MemeClickListener(MemeGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, MActivity.class);
        intent.putExtra("image_res", adapter.memes[view.getId()].intValue());
        adapter.activity.startActivity(intent);
    }
}
