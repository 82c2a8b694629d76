/*
 * Runs the action of the parent observer's outer object, reports any Throwable it throws to
 * ErrorPlugins instead of rethrowing it, and then unsubscribes.
 */
package com.galdalor.android.identity;

public final class SubscriptionCallWrapper implements Action0 {

    final ActionCompletable.OnSubscribe.Observer parent;

    final Subscription subscription;

    public SubscriptionCallWrapper(ActionCompletable.OnSubscribe.Observer parent, Subscription subscription) {
        this.parent = parent;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        try {
            this.parent.outer.action.call();
        } catch (Throwable e) {
            ErrorPlugins.onError(e);
        }
        // Placed after the try block, so the subscription ends even when the action throws.
        subscription.unsubscribe();
    }
}
