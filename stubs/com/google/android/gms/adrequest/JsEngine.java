// Stand-in for the ad SDK's JS engine: tells when it is ready.
package com.google.android.gms.adrequest;

interface JsEngine {
    void whenReady(JsReadyListener<JsHandlerRegistry> readyListener, LoadFailureCallback failureCallback);
}
