/*
 * Subscriber that passes onNext, onError and onCompleted unchanged to a delegate, while the parent
 * subscriber goes to BaseSubscriber's constructor.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber6 extends BaseSubscriber {
    final SubscriptionOwner owner;
    final BaseSubscriber delegate;

    public ForwardingSubscriber6(SubscriptionOwner owner, BaseSubscriber parent, BaseSubscriber delegate) {
        this.owner = owner;
        this.delegate = delegate;
        super(parent);
    }

    @Override
    public void onCompleted() {
        this.delegate.onCompleted();
    }

    @Override
    public void onNext(Object t) {
        this.delegate.onNext(t);
    }

    @Override
    public void onError(Throwable throwable) {
        this.delegate.onError(throwable);
    }
}
