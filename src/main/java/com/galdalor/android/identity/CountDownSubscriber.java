/*
 * Subscriber that bridges asynchronous callbacks to a blocking wait: each value goes to the
 * callback, while completion or an error releases a shared latch.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CountDownSubscriber extends BaseSubscriber {

    final BlockingObservable owner;
    final CountDownLatch latch;
    final AtomicReference error;
    final Action1 callback;

    public CountDownSubscriber(BlockingObservable blockingObservable, CountDownLatch countDownLatch, AtomicReference atomicReference, Action1 action1) {
        this.owner = blockingObservable;
        this.latch = countDownLatch;
        this.error = atomicReference;
        this.callback = action1;
    }

    @Override
    public void onComplete() {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        this.callback.call(obj);
    }

    @Override
    public void onError(Throwable th) {
        // The error is stored before the latch is released, so a thread blocked on the latch finds
        // it set as soon as it wakes.
        this.error.set(th);
        this.latch.countDown();
    }
}
