/*
 * Action that first unsubscribes the subscription held by the parent scheduled action and then
 * unsubscribes the worker.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAction implements VoidAction {

    final ScheduledUnsubscribeAction parentSubscription;

    final Scheduler.Worker subscription;

    public UnsubscribeAction(
        ScheduledUnsubscribeAction scheduledUnsubscribeAction,
        Scheduler.Worker worker) {
        this.parentSubscription = scheduledUnsubscribeAction;
        this.subscription = worker;
    }

    @Override
    public void call() {
        try {
            this.parentSubscription.val$subscription.unsubscribe();
        } finally {
            this.subscription.unsubscribe();
        }
    }
}
