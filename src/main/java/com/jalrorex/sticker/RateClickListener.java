/*
 * Opens this app's own Google Play page when a dialog button is pressed, using the activity both
 * for its package name and to start the view intent.
 */
package com.jalrorex.sticker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateClickListener implements DialogInterface.OnClickListener {

    final SampleSGridActivity activity;

    RateClickListener(SampleSGridActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
