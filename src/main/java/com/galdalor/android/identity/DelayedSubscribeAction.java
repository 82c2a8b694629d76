/*
 * An OnSubscribe that, for each subscriber, creates a new worker from the scheduler and runs a
 * CountingProducer on it periodically. The producer runs first after the initial delay and then
 * once every period.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscribeAction implements Observable.OnSubscribe {
    /**
     * Despite its name, this delay is read in timeUnit just like period, so it is in milliseconds
     * only when timeUnit is MILLISECONDS.
     */
    final long delayMillis;
    final long period;
    final TimeUnit timeUnit;
    final Scheduler scheduler;

    public DelayedSubscribeAction(long j, long j2, TimeUnit timeUnit2, Scheduler scheduler2) {
        this.delayMillis = j;
        this.period = j2;
        this.timeUnit = timeUnit2;
        this.scheduler = scheduler2;
    }

    public void subscribe(BaseSubscriber baseSubscriber) {
        Scheduler.Worker createWorker = this.scheduler.createWorker();
        // The worker is registered with the subscriber before any task is scheduled on it.
        baseSubscriber.add(createWorker);
        createWorker.schedulePeriodically(new CountingProducer(this, baseSubscriber, createWorker), this.delayMillis, this.period, this.timeUnit);
    }

    @Override
    public void call(Object o) {
        subscribe((BaseSubscriber) o);
    }
}
