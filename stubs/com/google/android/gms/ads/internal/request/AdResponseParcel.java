// Stand-in for the Google Mobile Ads SDK's internal AdResponseParcel.
package com.google.android.gms.ads.internal.request;

public final class AdResponseParcel {
    public final int errorCode;

    public AdResponseParcel(int errorCode) {
        this.errorCode = errorCode;
    }
}
