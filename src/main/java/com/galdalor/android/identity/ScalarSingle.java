/*
 * Single that already holds its value: subscribing emits it through a ValueAction, and flatMap and
 * subscribeOn use the stored value directly instead of subscribing to this Single.
 */
package com.galdalor.android.identity;

public final class ScalarSingle extends Single {
    final Object value;

    public ScalarSingle(Object value) {
        super(new ValueAction(value));
        this.value = value;
    }

    public static <T> ScalarSingle just(final T value) {
        return new ScalarSingle(value);
    }

    public Object getValue() {
        return value;
    }

    public <R> Single flatMap(final ValueCallback callback) {
        return Single.create(new Single.OnSubscribe() {
            public void emit(AutoUnsubscribingSubscriber innerSubscriber) {
                Single source = (Single) callback.call(ScalarSingle.this.value);
                // Shortcut: a ScalarSingle result is emitted at once, without creating and
                // subscribing a forwarding subscriber.
                if (source instanceof ScalarSingle) {
                    innerSubscriber.onNext(((ScalarSingle) source).value);
                } else {
                    ForwardingSubscriber consumer = new ForwardingSubscriber(this, innerSubscriber);
                    // The consumer is added to the inner subscriber before the source is
                    // subscribed.
                    innerSubscriber.addSubscription(consumer);
                    source.subscribe(consumer);
                }
            }

            @Override
            public void call(Object subscriber) {
                emit((AutoUnsubscribingSubscriber) subscriber);
            }
        });
    }

    public Single subscribeOn(final Scheduler scheduler) {
        // An EventLoopsScheduler gets its own emission path; every other scheduler uses the normal
        // one.
        if (scheduler instanceof EventLoopsScheduler) {
            return Single.create(new DirectScheduledEmission((EventLoopsScheduler) scheduler, value));
        }
        return Single.create(new NormalScheduledEmission(scheduler, value));
    }

}
