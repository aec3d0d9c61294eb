// Stand-in for the ad SDK's registry of JS message handlers.
package com.google.android.gms.adrequest;

interface JsMessageRegistry {
    void registerHandler(String path, JsHandlers.Handler handler);
}
