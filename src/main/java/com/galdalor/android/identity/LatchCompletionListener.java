package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;

/**
 * Observer that releases the latch when the task of the associated {@link ThreadedTaskRunner} completes or fails,
 * recording the failure in the first slot of the error array.
 */
public final class LatchCompletionListener implements CompletionObserver {
    final ThreadedTaskRunner owner;
    final CountDownLatch latch;
    final Throwable[] errors;

    public LatchCompletionListener(ThreadedTaskRunner owner, CountDownLatch latch, Throwable[] errors) {
        this.owner = owner;
        this.latch = latch;
        this.errors = errors;
    }

    @Override
    public void onSubscribe(TaskSubscription subscription) {}

    @Override
    public void onComplete() {
        latch.countDown();
    }

    @Override
    public void onError(Throwable e) {
        // The error is written before countDown, so a thread returning from await sees it. A later
        // error overwrites slot 0.
        errors[0] = e;
        latch.countDown();
    }
}
