/*
 * Runs a Callable on subscription and hands its one result to the subscriber through a
 * SingleDelayedProducer; a Throwable from the callable goes to ErrorReporter.throwOrReport instead
 * of a value.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class CallableOnSubscribe implements Observable.OnSubscribe {
    private final Callable<Object> callable;

    public CallableOnSubscribe(Callable<Object> callable) {
        this.callable = callable;
    }

    public void emit(BaseSubscriber subscriber) {
        SingleDelayedProducer producer = new SingleDelayedProducer(subscriber);
        // The producer is attached before the callable runs, so the subscriber already holds it
        // when setValue fires.
        subscriber.setProducer(producer);
        try {
            producer.setValue(callable.call());
        } catch (Throwable t) {
            ErrorReporter.throwOrReport(t, subscriber);
        }
    }

    @Override
    public void call(Object subscriber) {
        emit((BaseSubscriber) subscriber);
    }
}
