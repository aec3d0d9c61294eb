/*
 * Fetches an ad response off the caller's thread and always sends exactly one response to the
 * listener.
 */
package com.google.android.gms.adrequest;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.AdServices;
import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;
import com.google.android.gms.ads.internal.request.AdResponseListener;
import com.google.android.gms.ads.internal.request.AdResponseParcel;

class AdResponseFetchTask implements Runnable {
    final AdResponseFetcher adFetcher;
    final AdRequestInfoParcel requestInfo;
    final AdResponseListener responseListener;

    AdResponseFetchTask(AdResponseFetcher fetcher, AdRequestInfoParcel info, AdResponseListener listener) {
        adFetcher = fetcher;
        requestInfo = info;
        responseListener = listener;
    }

    @Override
    public void run() {
        // A fetch that throws or returns null both end up as a parcel built with 0, so the
        // listener never gets null.
        AdResponseParcel response;
        try {
            response = adFetcher.fetchResponse(requestInfo);
        } catch (Exception exception) {
            // The exception is reported and logged rather than rethrown, so the listener is still
            // called.
            AdServices.getExceptionReporter().report(exception, true);
            AdLog.warn("Could not fetch ad response due to an Exception.", exception);
            response = null;
        }

        if (response == null) {
            response = new AdResponseParcel(0);
        }

        // A RemoteException while forwarding is only logged; the response is not retried.
        try {
            responseListener.onResponse(response);
        } catch (RemoteException exception) {
            AdLog.warn("Fail to forward ad response.", exception);
        }

    }
}
