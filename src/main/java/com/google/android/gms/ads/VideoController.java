/*
 * Keeps a video delegate and a lifecycle-callbacks object under one lock, so either may arrive
 * first. Whichever is set second causes the callbacks to be wrapped in an x and passed to the
 * delegate, and a RemoteException from that call is logged rather than thrown.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.e;
import com.google.android.gms.ads.internal.client.x;
import com.google.android.gms.b.rz;

@rz
public final class VideoController
{
  private e b;
  private final Object a = new Object();
  private VideoLifecycleCallbacks c;

  public void a(e delegate)
  {
    synchronized (this.a)
    {
      this.b = delegate;
      // Replays callbacks that were set before any delegate existed; Java's reentrant locking lets
      // this nested call take lock a again.
      if (this.c != null)
        setVideoLifecycleCallbacks(this.c);
      return;
    }
  }

  public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks)
  {
    // Null callbacks are rejected before the lock is taken, so c, once set, is never null.
    com.google.android.gms.common.internal.e.a(callbacks, "VideoLifecycleCallbacks may not be null.");
    synchronized (this.a)
    {
      this.c = callbacks;
      if (this.b != null)
      {
        try
        {
          this.b.a(new x(callbacks));
        }
        catch (RemoteException exception)
        {
          com.google.android.gms.ads.internal.util.client.e.b("Unable to call setVideoLifecycleCallbacks on video controller.", exception);
        }
      }
    }
  }
}
