// Stand-in for the Google Mobile Ads SDK's AdRequest: carries nothing.
package com.google.android.gms.ads;

public final class d_2 {
    public d_2 a() {
        return this;
    }
}
