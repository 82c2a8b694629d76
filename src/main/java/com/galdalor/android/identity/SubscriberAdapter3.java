/*
 * Forwards a single-result subscriber's callbacks to a ParentPublisher.ChildSubscriber, turning
 * onSuccess into onNext and passing completion and errors through.
 */
package com.galdalor.android.identity;

public final class SubscriberAdapter3 extends BaseSubscriber {
    final ParentPublisher publisher;
    final ParentPublisher.ChildSubscriber subscriber;

    public SubscriberAdapter3(ParentPublisher parentPublisher, ParentPublisher.ChildSubscriber childSubscriber) {
        super();
        this.publisher = parentPublisher;
        this.subscriber = childSubscriber;
    }

    @Override
    public void onCompleted() {
        this.subscriber.onCompleted();
    }

    @Override
    public void onSuccess(Object value) {
        this.subscriber.onNext(value);
    }

    @Override
    public void onError(Throwable th) {
        this.subscriber.onError(th);
    }

    @Override
    public void onStart() {
        // Asks for Long.MAX_VALUE items at start, which is unbounded demand, so this subscriber
        // never throttles the upstream.
        this.request(Long.MAX_VALUE);
    }
}
