/*
 * Delivers the single result of a Future to a subscriber. It waits with the configured timeout and
 * sends any failure to onError instead of onNext.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureEmitter implements SingleSource.Emitter {
    final Future<Object> future;
    final long timeout;
    final TimeUnit unit;

    public FutureEmitter(Future<Object> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    public void emitFuture(AutoUnsubscribingSubscriber t) {
        Future<Object> future = this.future;
        // The future is tied to the subscriber before the blocking get starts.
        t.addSubscription(Subscriptions.fromFuture(future));
        Object value;
        try {
            long timeout = this.timeout;
            // A zero timeout waits without limit.
            value = timeout == 0L ? future.get() : future.get(timeout, this.unit);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            t.onError(e);
            return;
        }
        t.onNext(value);
    }

    @Override
    public void call(Object subscriber) {
        emitFuture((AutoUnsubscribingSubscriber) subscriber);
    }
}
