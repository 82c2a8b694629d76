/*
 * Creates threads named junit-timeout-thread- followed by a counter that starts at 1. The counter
 * is static and atomic, so numbers stay unique across every instance and every calling thread.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class JUnitTimeoutThreadFactory implements ThreadFactory {
    private static final AtomicInteger threadNumber = new AtomicInteger(1);

    private JUnitTimeoutThreadFactory() {
    }

    public JUnitTimeoutThreadFactory(ConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "junit-timeout-thread-" + threadNumber.getAndIncrement());
    }
}
