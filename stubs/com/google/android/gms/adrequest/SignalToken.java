// Stand-in for the ad SDK's timing signal token.
package com.google.android.gms.adrequest;

final class SignalToken {
}
