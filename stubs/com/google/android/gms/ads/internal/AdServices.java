// Stand-in for the Google Mobile Ads SDK's internal service registry: its exception reporter reports nothing.
package com.google.android.gms.ads.internal;

public final class AdServices {
    public interface ExceptionReporter {
        void report(Throwable throwable, boolean caught);
    }

    public static ExceptionReporter getExceptionReporter() {
        return (throwable, caught) -> { };
    }
}
