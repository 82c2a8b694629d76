/*
 * Passes a request amount from one multicast subscriber state to its inner subscribers.
 */
package com.galdalor.android.identity;

public final class RequestProducer implements LongCallback {
    final MulticastOperator parent;
    final MulticastOperator.SubscriberState state;

    public RequestProducer(MulticastOperator operator, MulticastOperator.SubscriberState subscriberState) {
        this.parent = operator;
        this.state = subscriberState;
    }

    @Override // com.galdalor.android.identity.LongCallback
    public void onTimestamp(long timestamp) {
        // When a current inner subscriber is set, it alone receives the amount.
        MulticastOperator.InnerSubscriber current = (MulticastOperator.InnerSubscriber) this.state.get();
        if (current != null) {
            MulticastOperator.InnerSubscriber.request(current, timestamp);
        } else {
            // Otherwise every still-subscribed inner subscriber receives it in list order, until
            // one is found to be current, which ends the walk after its own request.
            for (MulticastOperator.InnerSubscriber subscriber : this.state.subscribers) {
                if (!subscriber.isUnsubscribed()) {
                    if (this.state.get() == subscriber) {
                        MulticastOperator.InnerSubscriber.request(subscriber, timestamp);
                        return;
                    }
                    MulticastOperator.InnerSubscriber.request(subscriber, timestamp);
                }
            }
        }
    }
}
