/*
 * Action that unsubscribes the ConnectSubscriber held by a RefCountOperator subscription ref, if
 * there is one, and then releases that ref's connection.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAction2 implements VoidAction {

    final RefCountOperator owner;
    final RefCountOperator.SubscriptionRef subscriptionRef;

    public UnsubscribeAction2(RefCountOperator owner, RefCountOperator.SubscriptionRef subscriptionRef) {
        this.owner = owner;
        this.subscriptionRef = subscriptionRef;
    }

    @Override
    public void call() {

        RefCountOperator.ConnectSubscriber subscriber = subscriptionRef.get();
        // The ref can hold null; the unsubscribe is skipped then, but the release below still
        // runs.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        RefCountOperator.release(subscriptionRef.connection);
    }
}
