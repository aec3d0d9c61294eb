// Stand-in for the Google Mobile Ads SDK's internal AdClickListener.
package com.google.android.gms.ads.internal.client;

public interface a {
}
