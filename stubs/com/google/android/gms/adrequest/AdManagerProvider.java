// Stand-in for the ad SDK's provider of the JS engine that requests ads.
package com.google.android.gms.adrequest;

import android.content.Context;

interface AdManagerProvider {
    void load(Context context, AdSettings settings, String versionInfo);

    JsEngine getEngine();
}
