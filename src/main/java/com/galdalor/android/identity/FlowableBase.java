/*
 * Abstract observable whose subclasses deliver through subscribeActual. The helpers here either
 * call that hook directly or wrap it into new observables for taking a count or ignoring elements.
 */
package com.galdalor.android.identity;

public abstract class FlowableBase extends Observable {
    public Observable takeCount(int count) {
        return takeCountOn(count, EmptyActions.empty());
    }

    public Observable takeCountOn(int count, Action1 consumer) {
        // A count of zero or less skips the barrier: subscribeActual runs at once with the
        // consumer, and this same observable is returned.
        if (count <= 0) {
            subscribeActual(consumer);
            return this;
        }
        return Observable.L6(new SubscriberBarrier(this, count, consumer));
    }

    public final Subscription blockingFirst() {
        // The callback stores the subscription in the one-element array.
        Subscription[] subscriptionArr = new Subscription[1];
        subscribeActual(new SubscriptionCapture(this, subscriptionArr));
        // Stays null unless subscribeActual called back before returning.
        return subscriptionArr[0];
    }

    public Observable ignoreElements() {
        return Observable.L6(new SharedSubscriber(this));
    }

    public FlowableBase(Observable.OnSubscribe onSubscribe) {
        super(onSubscribe);
    }

    public Observable takeFirst() {
        return takeCount(1);
    }

    public abstract void subscribeActual(Action1 action1);
}
