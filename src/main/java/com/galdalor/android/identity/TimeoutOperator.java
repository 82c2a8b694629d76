/*
 * Converts the timeout to milliseconds once, then wraps each downstream subscriber in a
 * TimeoutTimedSubscriber that is given this operator.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator implements Observable.ResultMapper {
    final long delayMillis;
    final Scheduler scheduler;

    public TimeoutOperator(long j, TimeUnit timeUnit, Scheduler scheduler) {
        // Example: 2 with SECONDS stores 2000; parts smaller than a millisecond are truncated.
        this.delayMillis = timeUnit.toMillis(j);
        this.scheduler = scheduler;
    }

    public Subscriber lift(Subscriber subscriber) {
        return new TimeoutTimedSubscriber(this, subscriber, subscriber);
    }

    @Override
    public Object call(Object o) {
        return lift((Subscriber) o);
    }
}
