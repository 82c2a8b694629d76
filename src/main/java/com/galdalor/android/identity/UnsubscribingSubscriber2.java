/*
 * Passes a single result or error from the owner's subscription on to its downstream subscriber.
 * Each callback then ends the owner's subscription, so at most one outcome is expected per
 * subscription.
 */
package com.galdalor.android.identity;

/**
 * Forwards each outcome to the downstream subscriber and always unsubscribes afterwards.
 */
public final class UnsubscribingSubscriber2 extends AutoUnsubscribingSubscriber {
    /**
     * Supplies both the downstream subscriber that receives outcomes and the subscription that is
     * ended afterwards.
     */
    final SubscriptionOwner owner;

    public UnsubscribingSubscriber2(SubscriptionOwner owner) {
        super();
        this.owner = owner;
    }

    @Override // com.galdalor.android.identity.AutoUnsubscribingSubscriber
    public void onNext(Object result) {
        // The finally block runs even if the downstream onNext throws, so the subscription is
        // ended while the exception still propagates.
        try {
            this.owner.downstream.onNext(result);
        } finally {
            this.owner.subscription.unsubscribe();
        }
    }

    @Override // com.galdalor.android.identity.AutoUnsubscribingSubscriber
    public void onError(Throwable e) {
        // Same order as onNext: deliver the error first, then unsubscribe.
        try {
            this.owner.downstream.onError(e);
        } finally {
            this.owner.subscription.unsubscribe();
        }
    }
}
