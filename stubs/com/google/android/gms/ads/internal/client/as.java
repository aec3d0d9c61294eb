// Stand-in for the Google Mobile Ads SDK's internal VideoOptionsParcel.
package com.google.android.gms.ads.internal.client;

public final class as {
}
