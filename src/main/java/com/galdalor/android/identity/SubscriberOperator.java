/*
 * Operator that links a downstream subscriber to a new OperatorSubscriber through a
 * ProducerAdapter. The downstream registers the new subscriber with add and takes the adapter as
 * its producer, and the new subscriber is returned to upstream. instance always returns one shared
 * object.
 */
package com.galdalor.android.identity;

public final class SubscriberOperator implements Observable.Operator {

    public static <T> SubscriberOperator instance() {
        return SubscriberOperatorHolder.INSTANCE;
    }

    public BaseSubscriber createSubscriber(BaseSubscriber baseSubscriber) {
        ProducerAdapter producerAdapter = new ProducerAdapter(baseSubscriber);
        OperatorSubscriber operatorSubscriber = new OperatorSubscriber(this, producerAdapter, baseSubscriber);
        baseSubscriber.add(operatorSubscriber);
        baseSubscriber.setProducer(producerAdapter);
        return operatorSubscriber;
    }

    @Override
    public Object call(Object obj) {
        return createSubscriber((BaseSubscriber) obj);
    }
}
