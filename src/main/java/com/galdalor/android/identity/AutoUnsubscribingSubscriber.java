/*
 * Base for subscribers that own the subscriptions they start. Each subscription passed to
 * addSubscription joins one CompositeSubscription, and this object's isUnsubscribed and
 * unsubscribe delegate to that composite, so subclasses only supply onNext and onError.
 */
package com.galdalor.android.identity;

public abstract class AutoUnsubscribingSubscriber implements Subscription {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract void onError(Throwable th);

    public abstract void onNext(Object obj);

    public final void addSubscription(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }
}
