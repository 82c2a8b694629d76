/*
 * Runs a wrapped action and then unsubscribes the given worker.
 */
package com.galdalor.android.identity;

public final class UnsubscribingAction4 implements VoidAction {
    final WorkerScheduler.SchedulingWorker cacheEntry;
    final VoidAction action;
    final Scheduler.Worker subscription;

    public UnsubscribingAction4(final WorkerScheduler.SchedulingWorker cacheEntry, final VoidAction action,
            final Scheduler.Worker subscription) {
        this.cacheEntry = cacheEntry;
        this.action = action;
        this.subscription = subscription;
    }

    /**
     * The finally block unsubscribes even when the action throws. That exception still reaches the
     * caller after the worker is released.
     */
    @Override
    public void call() {
        try {
            this.action.call();
        } finally {
            this.subscription.unsubscribe();
        }
    }
}
