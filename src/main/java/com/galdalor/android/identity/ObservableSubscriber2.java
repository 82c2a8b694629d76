/*
 * For each subscriber, wraps it in a new DeferredValue2 and subscribes that wrapper to the stored
 * source.
 */
package com.galdalor.android.identity;

public final class ObservableSubscriber2 implements Observable.OnSubscribe {
    final Observable source;

    public ObservableSubscriber2(Observable obs) {
        this.source = obs;
    }

    public void subscribe(Subscriber s) {
        new DeferredValue2(s).subscribeTo(this.source);
    }

    @Override
    public void call(Object obj) {
        // Untyped entry point; the argument must be a Subscriber or the cast fails.
        subscribe((Subscriber) obj);
    }
}
