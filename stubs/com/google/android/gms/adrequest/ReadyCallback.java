// Stand-in for the ad SDK's callback run when the JS message registry is ready.
package com.google.android.gms.adrequest;

interface ReadyCallback<T> {
    void registerLogHandler(T registry);
}
