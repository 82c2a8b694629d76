/*
 * Static-only helper: wrap returns a new SynchronizedProvider around the given delegate.
 */
package com.galdalor.android.identity;

public final class WrapperFactory {

    private WrapperFactory() {
        super();
    }

    public static <T> Provider wrap(Provider delegate) {
        return new SynchronizedProvider(delegate);
    }
}
