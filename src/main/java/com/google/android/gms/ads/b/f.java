/*
 * Frame layout that keeps the frame held in a above every other child. addView and
 * bringChildToFront raise it again, removeAllViews adds it back, and removeView ignores it.
 * setNativeAd hands the value from nativeAd.a() to the delegate b and logs any RemoteException.
 */
package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.b.gm;

public abstract class f extends FrameLayout
{
  private FrameLayout a;
  private gm b;

  @Override
  public void addView(View view, int index, ViewGroup.LayoutParams params)
  {
    super.addView(view, index, params);
    // Raising a after every insertion keeps it last in draw order, even when a caller inserts at a
    // higher index.
    super.bringChildToFront(this.a);
  }

  @Override
  public void bringChildToFront(View view)
  {
    super.bringChildToFront(view);
    // This skips a second raise when a itself is the view being raised.
    if (this.a != view)
      super.bringChildToFront(this.a);
  }

  @Override
  public void removeAllViews()
  {
    super.removeAllViews();
    super.addView(this.a);
  }

  @Override
  public void removeView(View view)
  {
    if (this.a != view)
      super.removeView(view);
  }

  public void setNativeAd(a nativeAd)
  {
    try
    {
      this.b.a((com.google.android.gms.a.a)nativeAd.a());
    }
    catch (RemoteException exception)
    {
      com.google.android.gms.ads.internal.util.client.e.b("Unable to call setNativeAd on delegate", exception);
    }
  }

  protected f()
  {
    super(null);
  }
}
