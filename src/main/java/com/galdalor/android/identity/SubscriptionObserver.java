/*
 * Subscriber that adds each incoming Subscription to the held SubscriptionList. It unsubscribes
 * the whole list on completion or error.
 */
package com.galdalor.android.identity;

public final class SubscriptionObserver implements Subscriber {

    public SubscriptionObserver(ThreadedTaskRunner parent, SubscriptionList subscription) {

        this.parent = parent;
        this.subscription = subscription;
    }

    @Override
    public void onSubscribe(Subscription subscription) {

        this.subscription.add(subscription);
    }

    @Override
    public void onCompleted() {
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {

        // This runs before unsubscribe, so if it throws, the list stays subscribed and reportError
        // is never reached.
        FatalErrors.throwIfFatal(e);
        subscription.unsubscribe();
        ThreadedTaskRunner.reportError(e);
    }

    final ThreadedTaskRunner parent;
    final SubscriptionList subscription;
}
