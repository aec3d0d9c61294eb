// Stand-in for the Google Mobile Ads SDK's internal ad response listener (a remote interface).
package com.google.android.gms.ads.internal.request;

import android.os.RemoteException;

public interface AdResponseListener {
    void onResponse(AdResponseParcel response) throws RemoteException;
}
