/*
 * Operator that wraps each downstream BaseSubscriber. It builds a DelegatingProducer around that
 * subscriber and a FilteringSubscriber that also holds this operator. It adds the
 * FilteringSubscriber to the downstream subscriber, sets the producer on it, and returns the
 * FilteringSubscriber for upstream to feed.
 */
package com.galdalor.android.identity;

public final class RxLiftOperator implements fbc.b {
    final ValueCallback function;

    public RxLiftOperator(ValueCallback valueCallback) {
        this.function = valueCallback;
    }

    public BaseSubscriber liftSubscriber(BaseSubscriber baseSubscriber) {
        final DelegatingProducer producer = new DelegatingProducer(baseSubscriber);
        FilteringSubscriber filteringSubscriber = new FilteringSubscriber(this, producer, baseSubscriber);
        baseSubscriber.add(filteringSubscriber);
        baseSubscriber.setProducer(producer);
        return filteringSubscriber;
    }

    @Override
    public Object call(Object obj) {
        // Casts its argument, so anything other than a BaseSubscriber throws ClassCastException.
        return liftSubscriber((BaseSubscriber) obj);
    }
}
