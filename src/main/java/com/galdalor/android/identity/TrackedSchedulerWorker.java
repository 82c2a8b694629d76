/*
 * Scheduler worker that does not run actions itself: each schedule call wraps the action in an
 * ImmediateScheduledAction or DelayedScheduledAction, reports the wrapper to the
 * ScheduledActionCallback through onSuccess, and returns it as the subscription. Unsubscribing is
 * one-shot, unsubscribing the inner worker and signalling onComplete on the callback.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker that hands every scheduled action on to a shared callback.
 */
public final class TrackedSchedulerWorker extends TaskScheduler.Worker {
    final TaskScheduler.Worker innerWorker;

    final ScheduledActionCallback compositeSubscription;
    final SubscriptionScheduler scheduler;

    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public TrackedSchedulerWorker(SubscriptionScheduler parent, TaskScheduler.Worker inner, ScheduledActionCallback composite) {
        this.scheduler = parent;
        this.innerWorker = inner;
        this.compositeSubscription = composite;
    }

    @Override
    public TaskSubscription schedule(final VoidAction action) {
        ImmediateScheduledAction s = new ImmediateScheduledAction(action);
        compositeSubscription.onSuccess(s);
        return s;
    }

    @Override
    public TaskSubscription scheduleDelayed(final VoidAction action, long delayTime, TimeUnit unit) {
        // delayTime and unit go into the wrapper as given, with no conversion or bounds check
        // here.
        DelayedScheduledAction s = new DelayedScheduledAction(action, delayTime, unit);
        compositeSubscription.onSuccess(s);
        return s;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed.get();
    }

    @Override
    public void unsubscribe() {
        // compareAndSet lets only the first of repeated or concurrent calls through, so the inner
        // worker is unsubscribed and onComplete fires exactly once.
        if (unsubscribed.compareAndSet(false, true)) {
            innerWorker.unsubscribe();
            compositeSubscription.onComplete();
        }
    }
}
