/*
 * Subscriber built on its parent that forwards events to a DelegatingSubscriber, gated by a shared
 * AtomicBoolean. Completion and errors always reach the delegate first, and then this subscriber
 * unsubscribes. Items are gated by the flag as described in onNext.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedSubscriber extends Subscriber {
    final SubscriptionOwner owner;
    final AtomicBoolean cancelled;
    final DelegatingSubscriber delegate;

    public GuardedSubscriber(SubscriptionOwner owner, Subscriber parent, AtomicBoolean cancelled, DelegatingSubscriber delegate) {
        super(parent);
        this.owner = owner;
        this.cancelled = cancelled;
        this.delegate = delegate;
    }

    @Override
    public void onCompleted() {
        this.delegate.onCompleted();
        this.unsubscribe();
    }

    @Override
    public void onNext(Object value) {
        // values pass through only once the flag is set; until then one more item is requested instead
        if (cancelled.get()) {
            this.delegate.onNext(value);
        } else {
            // The dropped item is replaced by a request for one more, so upstream keeps delivering
            // while the flag is unset.
            this.request(1L);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.delegate.onError(e);
        this.unsubscribe();
    }
}
