/*
 * Lets a blocking caller wait for a stream to end. Completion or an error counts down the shared
 * latch. An error is also stored in the first slot of the shared array, and success values are
 * ignored.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;

public final class ErrorLatchSubscriber extends BaseSubscriber {
    final BlockingObservable owner;
    final Throwable[] errors;
    final CountDownLatch latch;

    public ErrorLatchSubscriber(BlockingObservable blockingObservable, Throwable[] errors, CountDownLatch latch) {
        super();
        this.owner = blockingObservable;
        this.errors = errors;
        this.latch = latch;
    }

    @Override
    public void onComplete() {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onError(Throwable th) {
        // The error is stored before the countdown, so a thread released from await sees it.
        this.errors[0] = th;
        this.latch.countDown();
    }
}
