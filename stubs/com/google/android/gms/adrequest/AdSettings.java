// Stand-in for the ad SDK's ad request settings: the JS message handlers of an ad request.
package com.google.android.gms.adrequest;

public class AdSettings {
    JsHandlers.Handler invalidRequestHandler;
    JsHandlers.Handler loadAdUrlHandler;
    JsHandlers.Handler loadAdHandler;

    void attachEngine(JsEngine engine) {
    }
}
