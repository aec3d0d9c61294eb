// Stand-in for the Google Mobile Ads SDK's VideoController.VideoLifecycleCallbacks.
package com.google.android.gms.ads;

public abstract class VideoLifecycleCallbacks {
}
