// Stand-in for the ad SDK's logger.
package com.google.android.gms.adrequest;

import android.util.Log;

/**
 * Writes warnings and errors to logcat under "Ads".
 */
final class AdLog {
    static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
