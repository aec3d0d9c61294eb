// Stand-in for the ad SDK's shared JS message handlers: the /log handler does nothing.
package com.google.android.gms.adrequest;

final class JsHandlers {
    interface Handler {
    }

    static final Handler logHandler = new Handler() {
    };
}
