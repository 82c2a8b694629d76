/*
 * Relays events from an upstream source into a shared subscriber state. Each incoming subscription
 * joins the state's subscriber, and a completion or an error first unsubscribes everything held
 * there, then passes the terminal event on to the observer.
 */
package com.galdalor.android.identity;

public final class SubscriberAdapter implements Subscriber {

    final SubscriberRelay.SubscriberState state;

    public SubscriberAdapter(SubscriberRelay.SubscriberState state) {
        this.state = state;
    }

    @Override public void onSubscribe(Subscription subscription) {
        state.subscriber.add(subscription);
    }
    @Override public void onCompleted() {
        // Unsubscribing comes before the observer is notified, so held subscriptions are released
        // even if the observer's callback throws.
        state.subscriber.unsubscribe();
        state.observer.onCompleted();
    }
    @Override public void onError(Throwable error) {
        state.subscriber.unsubscribe();
        state.observer.onError(error);
    }
}
