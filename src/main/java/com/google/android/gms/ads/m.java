/*
 * Exposes one boolean field through a().
 */
package com.google.android.gms.ads;

import com.google.android.gms.b.rz;

@rz
public final class m
{
  private boolean a;

  public boolean a()
  {
    return this.a;
  }
}
