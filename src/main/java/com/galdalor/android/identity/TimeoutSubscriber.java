/*
 * Lets only one outcome through for a subscription: the first of timeout, value or error wins
 * through a single atomic flag. On timeout it either signals TimeoutException or switches
 * downstream to a fallback source. Each winning path unsubscribes this subscriber afterwards, and
 * a late error goes to ErrorPlugins.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutSubscriber extends AutoUnsubscribingSubscriber implements Action0 {
    final AutoUnsubscribingSubscriber downstream;
    final ObservableSource.OnSubscribe fallback;
    /**
     * Changed only by compareAndSet, so a race between the timeout and upstream delivery has
     * exactly one winner.
     */
    final AtomicBoolean completed = new AtomicBoolean();

    public TimeoutSubscriber(AutoUnsubscribingSubscriber downstream, ObservableSource.OnSubscribe fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
    }

    @Override
    public void call() {
        if (this.completed.compareAndSet(false, true)) {
            try {
                if (this.fallback == null) {
                    this.downstream.onError(new TimeoutException());
                } else {
                    // The forwarding subscriber is registered with the downstream through
                    // addSubscription before the fallback is subscribed to it.
                    ForwardingSubscriber2 forwardingSubscriber2 = new ForwardingSubscriber2(this.downstream);
                    this.downstream.addSubscription(forwardingSubscriber2);
                    this.fallback.call(forwardingSubscriber2);
                }
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onNext(Object t) {
        // Only the first value goes downstream and it counts as completion, so later values and
        // the timeout are ignored.
        if (this.completed.compareAndSet(false, true)) {
            try {
                this.downstream.onNext(t);
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.completed.compareAndSet(false, true)) {
            try {
                this.downstream.onError(th);
                return;
            } finally {
                unsubscribe();
            }
        }
        // An error that arrives after completion cannot reach downstream, so it is routed to
        // ErrorPlugins.onError.
        ErrorPlugins.onError(th);
    }
}
