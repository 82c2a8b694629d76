/*
 * OnSubscribe step run once per new subscriber. It wraps the subscriber with a ValueCallback in a
 * CallbackSubscriber and registers that wrapper on the subscriber. It then subscribes the wrapper
 * to the source observable.
 */
package com.galdalor.android.identity;

public final class SubscriptionCallback2 implements Observable.OnSubscribe {
    final Observable observable;
    final ValueCallback subscriber;


    public SubscriptionCallback2(Observable observable, ValueCallback valueCallback) {
        this.observable = observable;
        this.subscriber = valueCallback;
    }

    public void subscribe(BaseSubscriber baseSubscriber) {

        CallbackSubscriber callbackSubscriber = new CallbackSubscriber(baseSubscriber, this.subscriber);
        baseSubscriber.add(callbackSubscriber);
        this.observable.unsafeSubscribe(callbackSubscriber);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a BaseSubscriber, or a ClassCastException is thrown.
        this.subscribe((BaseSubscriber) obj);
    }
}
