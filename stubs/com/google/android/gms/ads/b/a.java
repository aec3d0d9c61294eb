// Stand-in for the Google Mobile Ads SDK's NativeAd: hands out its wrapped delegate.
package com.google.android.gms.ads.b;

public abstract class a {
    public abstract Object a();
}
