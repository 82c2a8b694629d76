/*
 * A one-shot observer that waits for a trigger from one source and then subscribes the owner's
 * source to the downstream subscriber. The first signal of any kind ends it: a value or completion
 * starts the subscription, and an error is forwarded downstream. The terminated flag ensures that
 * only one of these happens.
 */
package com.galdalor.android.identity;

public final class DoneOnceObserver extends BaseSubscriber {
    /**
     * Set on the first signal. It guards onComplete and onError so the downstream is either
     * subscribed once or errored once, never both.
     */
    boolean terminated;
    final ResultSubscriberFactory owner;
    final BaseSubscriber downstream;
    final SubscriptionWrapper disposer;

    public DoneOnceObserver(ResultSubscriberFactory resultSubscriberFactory, BaseSubscriber baseSubscriber, SubscriptionWrapper subscriptionWrapper) {
        this.owner = resultSubscriberFactory;
        this.downstream = baseSubscriber;
        this.disposer = subscriptionWrapper;
    }

    // Runs at most once: resubscribes the owner's source to the downstream subscriber.
    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        this.terminated = true;
        // Hands an empty subscription to the disposer before the owner's source is subscribed to
        // the downstream.
        this.disposer.add(Subscriptions.empty());
        this.owner.source.subscribe(this.downstream);
    }

    /**
     * The first value counts as the trigger. Later values reach onComplete, where the flag makes
     * them do nothing.
     */
    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onNext(Object obj) {
        onComplete();
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onError(Throwable th) {
        // An error after termination cannot go downstream, which is already handled, so it is
        // reported to ErrorPlugins instead.
        if (this.terminated) {
            ErrorPlugins.onError(th);
            return;
        }
        this.terminated = true;
        this.downstream.onError(th);
    }
}
