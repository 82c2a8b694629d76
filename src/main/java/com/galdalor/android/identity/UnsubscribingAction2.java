/*
 * Runs the context's task, then always unsubscribes its subscription, even when the task throws;
 * that exception still propagates.
 */
package com.galdalor.android.identity;

public final class UnsubscribingAction2 implements VoidAction {
    final SubscriptionContext context;

    public UnsubscribingAction2(SubscriptionContext subscriptionContext) {
        this.context = subscriptionContext;
    }

    @Override
    public void call() {
        try {
            this.context.task.run();
        } finally {
            this.context.subscription.unsubscribe();
        }
    }
}
