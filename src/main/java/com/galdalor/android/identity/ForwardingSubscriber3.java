/*
 * Passes every completion, item and error unchanged to the outer subscriber's downstream. A
 * producer is attached to the outer subscriber's producer slot rather than passed downstream.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber3 extends BaseSubscriber {
    final OperatorSubscriber outer;

    public ForwardingSubscriber3(OperatorSubscriber operatorSubscriber) {
        this.outer = operatorSubscriber;
    }

    @Override
    public void onCompleted() {
        this.outer.downstream.onCompleted();
    }

    @Override
    public void onNext(Object t) {
        this.outer.downstream.onNext(t);
    }

    @Override
    public void setProducer(LongCallback producer) {
        this.outer.producer.attach(producer);
    }

    @Override
    public void onError(Throwable error) {
        this.outer.downstream.onError(error);
    }
}
