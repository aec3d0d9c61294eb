/*
 * Once a JavaScript message registry is ready, maps the "/log" path to the shared log handler;
 * nothing else is registered.
 */
package com.google.android.gms.adrequest;

class LogHandlerRegistrar implements ReadyCallback<JsMessageRegistry> {
    final AdResponseFetcher owner;

    LogHandlerRegistrar(AdResponseFetcher fetcher) {
        owner = fetcher;
    }

    @Override
    public void registerLogHandler(JsMessageRegistry registry) {
        registry.registerHandler("/log", JsHandlers.logHandler);
    }
}
