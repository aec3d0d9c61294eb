// Stand-in for the Google Mobile Ads SDK's internal InterstitialAd client: loads and shows nothing.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.d_2;

public final class o {
    public o(Context context) {
    }

    public void a() {
    }

    public void a(a_2 adListener) {
    }

    public void a(a clickListener) {
    }

    public void a(b listener) {
    }

    public void a(d_2 request) {
    }

    public void a(String adUnitId) {
    }

    public void a(boolean flag) {
    }
}
