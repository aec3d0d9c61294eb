// Stand-in for the Google Mobile Ads SDK's native ad view delegate (a remote interface).
package com.google.android.gms.b;

import android.os.RemoteException;

public interface gm {
    void a(com.google.android.gms.a.a nativeAd) throws RemoteException;
}
