/*
 * A Runnable that hands a stored context, settings and the request's version info to the
 * submitter's load helper when it runs; it keeps no other request fields and does no other work.
 */
package com.google.android.gms.adrequest;

import android.content.Context;

import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;

final class AdInfoSubmitTask implements Runnable {
    final AdRequestSubmitter loader;
    final Context context;
    final AdSettings settings;
    final AdRequestInfoParcel requestInfo;

    AdInfoSubmitTask(AdRequestSubmitter loader, Context context, AdSettings settings, AdRequestInfoParcel requestInfo) {
        this.loader = loader;
        this.context = context;
        this.settings = settings;
        this.requestInfo = requestInfo;
    }

    @Override
    public void run() {
        loader.loadHelper.load(context, settings, requestInfo.versionInfo);
    }
}
