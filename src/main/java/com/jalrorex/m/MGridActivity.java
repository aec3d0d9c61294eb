/*
 * Shows the meme images in a grid: onCreate inflates meme_grid and attaches a MemeGridAdapter,
 * whose cells carry their own tap listeners.
 */
package com.jalrorex.m;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import stickochat.chat.stickers.R;

/**
 * The meme images in a grid.
 */
public class MGridActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.meme_grid);

        GridView grid = (GridView) findViewById(R.id.meme_grid);
        grid.setAdapter(new MemeGridAdapter(this));
    }
}
