// Stand-in for the Google Mobile Ads SDK's internal wrapper that passes VideoLifecycleCallbacks to a delegate.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoLifecycleCallbacks;

public final class x {
    final VideoLifecycleCallbacks a;

    public x(VideoLifecycleCallbacks callbacks) {
        a = callbacks;
    }
}
