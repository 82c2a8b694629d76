/*
 * Observes one of several merged completable sources. Errors are queued rather than forwarded at
 * once. A shared pending counter lets only the last source to finish send one terminal signal
 * downstream.
 */
package com.galdalor.android.identity;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorCollectingObserver implements CompletionObserver {
    final CompletableArrayMerger parent;
    final SubscriptionSet observer;
    final Queue errors;
    final AtomicInteger pending;
    final CompletionObserver downstream;

    public ErrorCollectingObserver(CompletableArrayMerger parent, SubscriptionSet observer, Queue errors, AtomicInteger pending, CompletionObserver downstream) {
        this.parent = parent;
        this.observer = observer;
        this.errors = errors;
        this.pending = pending;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // Each inner subscription is added to the shared set held by all observers of the merge.
        this.observer.add(d);
    }

    @Override
    public void onComplete() {
        this.tryComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.errors.offer(e);
        this.tryComplete();
    }

    public void tryComplete() {
        // Only the call that brings the shared counter to zero signals downstream. For example, if
        // pending is 3, the third completion or error sends onComplete when no error was queued;
        // otherwise it sends one onError built from all queued errors.
        if (this.pending.decrementAndGet() == 0) {
            if (this.errors.isEmpty()) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(DelayedErrorSubscriber.collectErrors(this.errors));
            }
        }

    }
}
