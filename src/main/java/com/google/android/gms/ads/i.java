/*
 * Returns the as reference held in its single field.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.as;
import com.google.android.gms.b.rz;

@rz
public final class i
{
  private as a;

  public as a()
  {
    return this.a;
  }
}
