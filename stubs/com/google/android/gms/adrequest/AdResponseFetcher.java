// Stand-in for the ad SDK's ad response fetcher.
package com.google.android.gms.adrequest;

import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;
import com.google.android.gms.ads.internal.request.AdResponseParcel;

interface AdResponseFetcher {
    AdResponseParcel fetchResponse(AdRequestInfoParcel requestInfo);
}
