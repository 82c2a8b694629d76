/*
 * Runs the sources one after another and completes downstream after the last. drain subscribes
 * this object to the next source, that source's onComplete calls drain again, and after the final
 * source downstream.onComplete is called. The inherited integer counts pending drain requests. A
 * source that completes synchronously inside subscribe therefore makes the loop go round again
 * instead of recursing. An error is forwarded at once and no later source is started.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatCompletableSubscriber extends AtomicInteger implements Subscriber {
    private static final long serialVersionUID = -7965400327305809232L;
    final Subscriber downstream;
    int index;
    final SubscriptionHolder2 compositeSubscription;
    final ThreadedTaskRunner[] sources;

    public ConcatCompletableSubscriber(Subscriber subscriber, ThreadedTaskRunner[] sources) {
        this.downstream = subscriber;
        this.sources = sources;
        this.compositeSubscription = new SubscriptionHolder2();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.compositeSubscription.replace(subscription);
    }

    public void drain() {
        if (this.compositeSubscription.isUnsubscribed()) return;
        if (this.getAndIncrement() != 0) {
            return;
        }
        ThreadedTaskRunner[] sources = this.sources;
        do {
            if (this.compositeSubscription.isUnsubscribed()) {
                return;
            }
            int current = this.index;
            this.index = current + 1;
            if (current == sources.length) {
                this.downstream.onComplete();
                return;
            }
            sources[current].subscribe(this);
        } while (this.decrementAndGet() != 0);
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        this.drain();
    }
}
