package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureConverter {

    private FutureConverter() {
        // Static-only holder. Throwing here also blocks reflective construction.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Subscribes to the given source and returns a future backed by a latch and the
     * references the subscriber fills in.
     *
     * @param observable the source to convert to a Future
     * @return the resulting Future instance
     */
    public static <T> Future<T> toFuture(fbc observable) {
        // A count of 1 means a single countdown releases every waiter on the returned future.
        CountDownLatch cdl = new CountDownLatch(1);
        AtomicReference throwable = new AtomicReference<>();
        AtomicReference value = new AtomicReference<>();

        // Subscription starts here, before the future is returned, so the source may already have
        // finished when get() is first called.
        ach subscription = observable.T4()
                .x5(new FutureResultObserver(cdl, throwable, value));

        return new LatchedFuture(cdl, subscription, throwable, value);
    }
}
