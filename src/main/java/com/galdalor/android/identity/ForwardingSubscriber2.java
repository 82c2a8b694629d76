/*
 * Subscriber that passes each onNext value and onError throwable straight to a wrapped subscriber;
 * other callbacks keep the inherited behaviour.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber2 extends AutoUnsubscribingSubscriber {
    final AutoUnsubscribingSubscriber delegate;


    public ForwardingSubscriber2(AutoUnsubscribingSubscriber delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNext(Object t) {
        delegate.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }
}
