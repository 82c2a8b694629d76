/*
 * Subscriber that forwards every signal to a downstream subscriber and unsubscribes it after a
 * terminal signal.
 */
package com.galdalor.android.identity;

public final class UnsubscribingSubscriber extends Subscriber {

    final PipelineTransformer parent2;

    final Subscriber subscriber;

    public UnsubscribingSubscriber(final PipelineTransformer parent2, Subscriber parent1, boolean shared, Subscriber subscriber) {
        super(parent1, shared);
        this.parent2 = parent2;
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {
        // The finally block unsubscribes the downstream subscriber even when its onCompleted
        // throws; onError below does the same.
        try {
            subscriber.onCompleted();
        } finally {
            subscriber.unsubscribe();
        }
    }
    @Override
    public void onNext(Object obj) {
        subscriber.onNext(obj);
    }
    @Override
    public void onError(Throwable th) {
        try {
            subscriber.onError(th);
        } finally {
            subscriber.unsubscribe();
        }
    }
}
