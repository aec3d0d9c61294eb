// Stand-in for the Google Mobile Ads SDK's internal AdRequestInfoParcel.
package com.google.android.gms.ads.internal.request;

public final class AdRequestInfoParcel {
    public String versionInfo;
}
