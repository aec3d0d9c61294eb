// Stand-in for the Google Mobile Ads SDK's rewarded-video listener.
package com.google.android.gms.ads.d;

public interface b {
}
