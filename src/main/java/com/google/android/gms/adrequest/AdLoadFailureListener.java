/*
 * Failure callback paired with the ready callback for an engine wait.
 */
package com.google.android.gms.adrequest;

class AdLoadFailureListener implements LoadFailureCallback {
    final AdLoadTask owner;

    AdLoadFailureListener(AdLoadTask task) {
        owner = task;
    }

    /**
     * A failure from the engine is ignored, and no state on the owning task changes.
     */
    @Override
    public void onFailure() {
    }
}
