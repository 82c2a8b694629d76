/*
 * OnSubscribe that wires a subscriber to the parent Observable through a SubscriptionSubscriber,
 * which also receives the handler and the fallback. The constructor's second argument is stored as
 * observable and handed to startFirst before the parent is subscribed.
 */
package com.galdalor.android.identity;

public final class SubscriptionAction implements Observable.OnSubscribe {
    final Observable fallback;
    final ValueCallback handler;
    final Observable parent;
    final Observable observable;

    public SubscriptionAction(Observable parent, Observable parentOf, ValueCallback handler,
            Observable fallback) {
        this.parent = parent;
        this.observable = parentOf;
        this.handler = handler;
        this.fallback = fallback;
    }

    /**
     * The subscription is added and the producer set on the subscriber before any source starts,
     * so cancellation and backpressure are in place before values can flow.
     */
    public void subscribeTo(BaseSubscriber actual) {
        SubscriptionSubscriber am = new SubscriptionSubscriber(actual, handler, fallback);
        actual.add(am.subscription);
        actual.setProducer(am.producer);
        am.startFirst(observable);
        parent.unsafeSubscribe(am);
    }

    @Override
    public void call(Object t) {
        subscribeTo((BaseSubscriber) t);
    }
}
