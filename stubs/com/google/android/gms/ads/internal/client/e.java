// Stand-in for the Google Mobile Ads SDK's internal video controller delegate (IVideoController).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface e {
    void a(x callbacks) throws RemoteException;
}
