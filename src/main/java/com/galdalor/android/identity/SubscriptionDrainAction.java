/*
 * Cancels the owning subscriber: it sets the cancelled flag, and only a caller that moves wip up
 * from zero cancels the inner subscriptions.
 */
package com.galdalor.android.identity;

public final class SubscriptionDrainAction implements VoidAction {
    final ConcatMapSubscriber2 owner;

    public SubscriptionDrainAction(ConcatMapSubscriber2 concatMapSubscriber) {
        this.owner = concatMapSubscriber;
    }

    @Override
    public void call() {
        this.owner.cancelled = true;
        if (this.owner.wip.getAndIncrement() == 0) {
            this.owner.cancelInners();
        }
    }
}
