// Stand-in for Google Play services' Preconditions.
package com.google.android.gms.common.internal;

public final class e {
    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
