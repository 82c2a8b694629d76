/*
 * Base for an RxJava-style producer that feeds one subscriber. The AtomicLong value is the
 * outstanding request count, raised by onTimestamp, which then calls the drain hook. onComplete
 * and onError forward to the subscriber only while it is still subscribed. They then release every
 * resource added through setBuffer or subscribeTo.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SubscriberProducerBase extends AtomicLong implements ResultObserver2, LongCallback, Subscription {
    private static final long serialVersionUID = 7326289992464377023L;
    final BaseSubscriber subscriber;
    final SubscriptionWrapper subscriptions;

    public SubscriberProducerBase(BaseSubscriber baseSubscriber) {
        this.subscriber = baseSubscriber;
        this.subscriptions = new SubscriptionWrapper();
    }

    @Override
    public final void subscribeTo(Subscription3 subscription3) {
        setBuffer(new SubscriptionAdapter(subscription3));
    }

    public void drain() {
    }

    @Override
    public final long getRequestedCount() {
        return get();
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.isUnsubscribed();
    }

    @Override
    public abstract void onNext(Object value);

    public void onUnsubscribed() {
    }

    @Override
    public final void onTimestamp(long n) {
        // Only requests that pass validation are added, and only they trigger drain. drain does
        // nothing unless a subclass overrides it.
        if (ProducerUtils.validateRequest(n)) {
            ProducerUtils.addRequested(this, n);
            drain();
        }
    }

    @Override
    public void onComplete() {
        if (!this.subscriber.isUnsubscribed()) {
            // The finally block releases the held subscriptions even if the subscriber's
            // onComplete throws.
            try {
                this.subscriber.onComplete();
            } finally {
                this.subscriptions.unsubscribe();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (!this.subscriber.isUnsubscribed()) {
            try {
                this.subscriber.onError(th);
            } finally {
                this.subscriptions.unsubscribe();
            }
        }
    }

    @Override
    public final void setBuffer(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    @Override
    public final void unsubscribe() {
        // The subscriptions are released before the subclass hook onUnsubscribed runs.
        this.subscriptions.unsubscribe();
        onUnsubscribed();
    }
}
