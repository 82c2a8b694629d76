/*
 * Subscriber that reports into state shared with its creator. Successes and errors go into the two
 * AtomicReferences, and completion or error counts the latch down, so a thread waiting on the
 * latch can then read whichever reference was set.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LatchCallback extends Subscriber {

    final CountDownLatch latch;

    final AtomicReference errorRef;

    final AtomicReference resultRef;

    final BlockingObservable owner;

    public LatchCallback(BlockingObservable owner, CountDownLatch latch, AtomicReference errorRef, AtomicReference resultRef) {
        super();
        this.owner = owner;
        this.latch = latch;
        this.errorRef = errorRef;
        this.resultRef = resultRef;
    }

    @Override
    public void onComplete() {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object value) {
        // Does not count down, so a waiter is released only by onComplete or onError; a later
        // value overwrites an earlier one.
        this.resultRef.set(value);
    }

    @Override
    public void onError(Throwable e) {
        this.errorRef.set(e);
        this.latch.countDown();
    }
}
