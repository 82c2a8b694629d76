/*
 * Subscriber that relays items from a primary source and, if that source completes without
 * emitting, switches to a fallback source. drain subscribes this subscriber to the given source.
 * When passed null, it instead subscribes fallbackSource through a ForwardingSubscriber5
 * registered in subscriptionRegistry. The wip counter serializes concurrent drain calls, and
 * requestTracker is shared with the forwarding subscriber so demand carries over to the fallback.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class VendorDrainSubscriber extends BaseSubscriber {
    /**
     * Stays true until the first item arrives; onComplete reads it to decide between finishing and
     * falling back.
     */
    private boolean firstEmission;
    private final BaseSubscriber subscriber;
    private final SubscriptionWrapper subscriptionRegistry;
    private final RequestTracker requestTracker;
    private final Observable fallbackSource;
    final AtomicInteger wip;
    /**
     * True while a subscription is in progress. drain subscribes only when it is false, so
     * repeated drain calls never start two subscriptions at once.
     */
    volatile boolean pending;

    public VendorDrainSubscriber(BaseSubscriber subscriber, SubscriptionWrapper subscriptionRegistry, RequestTracker requestTracker, Observable fallbackSource) {
        this.firstEmission = true;
        this.subscriber = subscriber;
        this.subscriptionRegistry = subscriptionRegistry;
        this.requestTracker = requestTracker;
        this.fallbackSource = fallbackSource;
        this.wip = new AtomicInteger();
    }

    public void drain(Observable source) {
        // Only the caller that moves wip up from zero runs the loop. Others just increment and
        // return, and the loop repeats until every increment has been consumed.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }

        do {
            if (this.subscriber.isUnsubscribed()) {
                return;
            }

            if (!this.pending) {
                // A null source means the primary has already completed empty, so the fallback is
                // used.
                if (source == null) {
                    ForwardingSubscriber5 forwarding = new ForwardingSubscriber5(this.subscriber, this.requestTracker);
                    this.subscriptionRegistry.add(forwarding);
                    this.pending = true;
                    this.fallbackSource.unsafeSubscribe(forwarding);
                } else {
                    this.pending = true;
                    source.unsafeSubscribe(this);
                    // Clearing source ensures any later pass subscribes to the fallback and never
                    // to the primary again.
                    source = null;
                }
            }
        } while(this.wip.decrementAndGet() != 0);

    }

    @Override
    public void onComplete() {
        // If an item already arrived, completion is passed downstream. If none did, the fallback
        // starts, but only while downstream is still subscribed, and pending is reset first so
        // drain will subscribe.
        if (!this.firstEmission) {
            this.subscriber.onComplete();
        } else if (!this.subscriber.isUnsubscribed()) {
            this.pending = false;
            this.drain((Observable)null);
        }

    }

    @Override
    public void onSuccess(Object value) {
        this.firstEmission = false;
        this.subscriber.onSuccess(value);
        // Each delivered item is recorded as produced in the shared tracker, lowering the demand
        // left for whatever subscribes after.
        this.requestTracker.produced(1L);
    }

    @Override
    public void setProducer(LongCallback producer) {
        this.requestTracker.setProducer(producer);
    }

    @Override
    public void onError(Throwable error) {
        // Errors from the primary end the stream at once; the fallback is not tried.
        this.subscriber.onError(error);
    }
}
