/*
 * Thin wrapper that forwards every call to an o built from the given context.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;
import com.google.android.gms.ads.internal.client.a;
import com.google.android.gms.ads.internal.client.o;

public final class j
{
  private final o a;

  public j(Context context)
  {
    this.a = new o(context);
  }

  public void a()
  {
    this.a.a();
  }

  public void a(a_2 adListener)
  {
    // Every listener, null included, is registered once in the general slot.
    this.a.a(adListener);
    // A listener that is also an a is registered a second time in the a slot, and null clears that
    // slot. Any other listener leaves the a slot as it was.
    if ((adListener != null) && ((adListener instanceof a)))
    {
      this.a.a((a)adListener);
      return;
    }
    if (adListener == null)
    {
      this.a.a((a)null);
      return;
    }
  }

  public void a(b listener)
  {
    this.a.a(listener);
  }

  public void a(d_2 request)
  {
    // The request passes on only the value from its a() call, not the request object.
    this.a.a(request.a());
  }

  public void a(String str)
  {
    this.a.a(str);
  }

  public void a(boolean flag)
  {
    this.a.a(flag);
  }
}
