// Stand-in for Google Play services' IObjectWrapper.
package com.google.android.gms.a;

public interface a {
}
