// Stand-in for the Google Mobile Ads SDK's internal logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class e {
    public static void b(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
