// Stand-in for the ad SDK's collector of timing signals.
package com.google.android.gms.adrequest;

interface SignalCollector {
    void mark(SignalToken token, String name);

    void flush();

    SignalToken createToken();
}
