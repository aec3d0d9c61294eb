// Stand-in for the ad SDK's callback run when the JS engine fails to load.
package com.google.android.gms.adrequest;

interface LoadFailureCallback {
    void onFailure();
}
