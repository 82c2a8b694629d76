/*
 * Operator that wraps each downstream subscriber in a BufferingSubscriber2 applying the mapper,
 * links the two, and starts draining before handing the wrapper upstream.
 */
package com.galdalor.android.identity;

public final class SubscriberLift implements Observable.Operator {
    static final Object UNINITIALIZED = new Object();
    final ValueCallable mapper;

    public SubscriberLift(ValueCallable mapper) {
        this.mapper = mapper;
    }

    public Subscriber wrapSubscriber(Subscriber subscriber) {
        BufferingSubscriber2 bufferingSubscriber2 = new BufferingSubscriber2(subscriber, this.mapper);
        // Registered on the downstream subscriber before drain, so the wrapper is tied to it from
        // the start.
        subscriber.add(bufferingSubscriber2);
        bufferingSubscriber2.drain();
        return bufferingSubscriber2;
    }

    @Override
    public Object call(Object obj) {
        return wrapSubscriber((Subscriber) obj);
    }
}
