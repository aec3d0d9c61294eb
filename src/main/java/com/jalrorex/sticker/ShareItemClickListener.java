/*
 * Turns a bitmap into a shared PNG and sends it to one chosen app. On a tap, the picture from
 * renderCanvas goes through shareIntent and the intent is pinned to the target's activity. The
 * target's saved priority then becomes one above the highest in the list.
 */
package com.jalrorex.sticker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.testing.unittesting.ShareTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends the composed picture to one app as a PNG, then puts that app first for next time.
 */
class ShareItemClickListener implements View.OnClickListener {
    final ShareAdapter adapter;
    final int position;

    ShareItemClickListener(ShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ShareTarget target = (ShareTarget) adapter.apps.get(position);
        Intent share = shareIntent(adapter.activity, adapter.activity.renderCanvas());
        if (share == null) {
            return;
        }
        ActivityInfo app = target.getAppInfo().activityInfo;
        // Naming the exact activity skips the system chooser.
        share.setClassName(app.packageName, app.name);
        adapter.activity.startActivity(share);

        // Example: priorities 3, 5 and 2 give top 5, so the tapped app saves 6 and outranks every
        // other entry.
        int top = 0;
        for (int i = 0; i < adapter.apps.size(); i++) {
            top = Math.max(top, ((ShareTarget) adapter.apps.get(i)).priority);
        }
        target.savePriority(top + 1);
    }

    // Writes the picture to a PNG in the cache and makes the ACTION_SEND intent that hands it on.
    static Intent shareIntent(Context context, Bitmap bitmap) {
        // The file name is fixed, so each share overwrites the previous picture.
        File file = new File(context.getCacheDir(), "sticker.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The authority is the package name plus ".fileprovider" and has to match the FileProvider
        // declared for this app, or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return share;
    }
}
