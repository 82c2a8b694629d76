/*
 * Subscription callback that wraps each incoming subscriber in a SingleEmissionSubscriber before
 * wiring it up.
 */
package com.galdalor.android.identity;

public final class SubscribeWrapper implements Observable.Callback {

    final Observable.Callback callback;

    final Observable subscriber;

    public SubscribeWrapper(Observable.Callback callback, Observable subscriber) {
        this.callback = callback;
        this.subscriber = subscriber;
    }

    public void wrapAndSubscribe(AutoUnsubscribingSubscriber subscriber) {
        // The wrapper is registered as a subscription of the caller's subscriber, and its inner
        // subscriber is attached to the source Observable, before the wrapped callback is invoked
        // with it.
        SingleEmissionSubscriber singleEmissionSubscriber = new SingleEmissionSubscriber(subscriber);
        subscriber.addSubscription(singleEmissionSubscriber);
        this.subscriber.subscribe(singleEmissionSubscriber.subscriber);
        this.callback.call(singleEmissionSubscriber);
    }

    @Override
    public void call(Object obj) {
        wrapAndSubscribe((AutoUnsubscribingSubscriber)obj);
    }

}
