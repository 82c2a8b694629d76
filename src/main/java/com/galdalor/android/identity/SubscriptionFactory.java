/*
 * Subscribe action that, for each subscriber, builds a ForwardingSubscriber carrying the two
 * Action1 callbacks. It then subscribes the source to that wrapper instead of to the subscriber
 * itself.
 */
package com.galdalor.android.identity;

public final class SubscriptionFactory implements EventStream.OnSubscribeAction {

    final EventStream source;
    final Action1 observeScheduler;
    final Action1 subscribeScheduler;

    public SubscriptionFactory(EventStream eventStream, Action1 observeScheduler, Action1 subscribeScheduler) {
        this.source = eventStream;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
    }

    public void subscribe(AutoUnsubscribingSubscriber baseSubscriber) {
        ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(baseSubscriber,observeScheduler,subscribeScheduler);
        // The wrapper is attached to the subscriber before the source subscribes, so it is already
        // in place when events can first arrive.
        baseSubscriber.addSubscription(forwardingSubscriber);
        source.subscribeUnsafe(forwardingSubscriber);
    }

    @Override
    public void call(Object obj) {
        subscribe((AutoUnsubscribingSubscriber) obj);
    }
}
