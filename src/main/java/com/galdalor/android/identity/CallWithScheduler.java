/*
 * A new worker is created for every subscription, so each subscriber gets its own.
 */
package com.galdalor.android.identity;

/**
 * Subscribes the wrapped source through a subscriber bound to a worker of the given scheduler.
 */
public final class CallWithScheduler implements SingleStream.OnSubscribe {

    final SingleStream.OnSubscribe action;

    final TaskScheduler scheduler;

    public CallWithScheduler(SingleStream.OnSubscribe action, TaskScheduler scheduler) {
        this.action = action;
        this.scheduler = scheduler;
    }

    public void callWithScheduler(AutoUnsubscribingSubscriber subscriber) {
        TaskScheduler.Worker inner = scheduler.createWorker();
        SingleObserveOnSubscriber on = new SingleObserveOnSubscriber(subscriber, inner);
        subscriber.addSubscription(inner);
        // The worker and the wrapper are registered with the subscriber before the source is
        // called, so both are attached before any signal can arrive.
        subscriber.addSubscription(on);
        action.call(on);
    }


    @Override
    public void call(Object o) {
        // Any other subscriber type fails here with ClassCastException.
        callWithScheduler((AutoUnsubscribingSubscriber) o);
    }
}
