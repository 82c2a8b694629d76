/*
 * Action that, when called, hands its SubscriptionList to the scheduler's worker for scheduling.
 * Nothing is scheduled until call runs.
 */
package com.galdalor.android.identity;

public final  class ScheduledAction implements Action0 {
    final Scheduler scheduler;
    final SubscriptionList subscription;

    public ScheduledAction(Scheduler scheduler, SubscriptionList subscriptionList) {
        this.scheduler = scheduler;
        this.subscription = subscriptionList;
    }

    @Override
    public void call() {
        this.scheduler.worker.schedule(this.subscription);
    }
}
