// Stand-in for the ad SDK's ad request submitter: holds the provider that loads the JS engine.
package com.google.android.gms.adrequest;

public class AdRequestSubmitter {
    AdManagerProvider loadHelper;
}
