// Stand-in for the ad SDK's JS engine interface: handlers plus calls into the engine.
package com.google.android.gms.adrequest;

interface JsHandlerRegistry extends JsMessageRegistry {
    void callFunction(String name, String argument);
}
