/*
 * Starts an ad load on a JavaScript engine. It takes an engine from the provider, gives it to the
 * settings, marks a signal and waits for the engine. A fresh token and this task go to the ready
 * callback, which reads the shared settings, collector and request tag from here.
 */
package com.google.android.gms.adrequest;

final class AdLoadTask implements Runnable {
    final AdManagerProvider clientSource;
    final AdSettings listenerSetup;
    final SignalCollector signalSource;
    final SignalToken signalKey;
    final String adRequestTag;

    AdLoadTask(AdManagerProvider provider, AdSettings settings, SignalCollector collector, SignalToken token, String adRequest) {
        clientSource = provider;
        listenerSetup = settings;
        signalSource = collector;
        signalKey = token;
        adRequestTag = adRequest;
    }

    @Override
    public void run() {
        JsEngine engine = clientSource.getEngine();
        listenerSetup.attachEngine(engine);
        signalSource.mark(signalKey, "rwc");
        // A new token is made for the ready step and kept apart from the key marked above.
        SignalToken signal = signalSource.createToken();
        engine.whenReady(new AdLoadCallback(this, signal), new AdLoadFailureListener(this));
    }
}
