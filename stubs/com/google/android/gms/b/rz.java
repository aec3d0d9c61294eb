// Stand-in for Google Play services' marker annotation on ad SDK classes.
package com.google.android.gms.b;

public @interface rz {
}
