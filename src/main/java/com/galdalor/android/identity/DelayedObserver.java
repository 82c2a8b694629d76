/*
 * Forwards each item or error to a wrapped subscriber after a fixed delay on a worker. onNext and
 * onError park the item in a field and schedule this object itself as the delayed action. call
 * later reads the parked error or value, clears it and hands it downstream, so the fields are
 * shared between the signal methods and the scheduled call.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver extends AutoUnsubscribingSubscriber implements VoidAction {

    final AutoUnsubscribingSubscriber subscriber;

    final TaskScheduler.Worker worker;

    final long delayMillis;

    final TimeUnit unit;

    Object value;

    Throwable error;

    public DelayedObserver(AutoUnsubscribingSubscriber subscriber, TaskScheduler.Worker worker, long delay, TimeUnit unit) {
        this.subscriber = subscriber;
        this.worker = worker;
        this.delayMillis = delay;
        this.unit = unit;
    }

    @Override
    public void call() {
        try {
            // An error takes precedence: when one is parked, it is delivered and any parked value
            // stays where it is.
            Throwable e = error;
            if (e != null) {
                error = null;
                subscriber.onError(e);
            } else {
                Object v = value;
                value = null;
                subscriber.onNext(v);
            }
        } finally {
            // Runs even when the downstream callback throws, so the worker is unsubscribed after
            // every delivery attempt.
            worker.unsubscribe();
        }
    }

    @Override
    public void onNext(Object value) {
        this.value = value;
        worker.scheduleDelayed(this, delayMillis, unit);
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        worker.scheduleDelayed(this, delayMillis, unit);
    }
}
