/*
 * Sets up a ready JavaScript registry for an ad load: it records a signal, registers three
 * handlers from the owning task's settings and then calls the script's ad-request function with
 * the task's tag.
 */
package com.google.android.gms.adrequest;

class AdLoadCallback implements JsReadyListener<JsHandlerRegistry> {
    final AdLoadTask owner;
    final SignalToken signal;

    AdLoadCallback(AdLoadTask task, SignalToken token) {
        owner = task;
        signal = token;
    }

    @Override
    public void registerHandlers(JsHandlerRegistry registry) {
        // The token was created by the owning task just before it waited on the engine.
        owner.signalSource.mark(signal, "jsf");
        owner.signalSource.flush();
        registry.registerHandler("/invalidRequest", owner.listenerSetup.invalidRequestHandler);
        registry.registerHandler("/loadAdURL", owner.listenerSetup.loadAdUrlHandler);
        registry.registerHandler("/loadAd", owner.listenerSetup.loadAdHandler);

        // Handlers are registered first, so they are in place before the script runs; a failing
        // call is logged and not rethrown.
        try {
            registry.callFunction("AFMA_getAd", owner.adRequestTag);
        } catch (Exception exception) {
            AdLog.error("Error requesting an ad url", exception);
        }
    }
}
