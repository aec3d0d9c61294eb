// Stand-in for the ad SDK's callback run when the JS engine is ready.
package com.google.android.gms.adrequest;

interface JsReadyListener<T> {
    void registerHandlers(T registry);
}
