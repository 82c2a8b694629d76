/*
 * Passes every value and error unchanged to the downstream subscriber, with no filtering or
 * transformation in these overrides.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber extends AutoUnsubscribingSubscriber {
    final Mapper mapper;

    public ForwardingSubscriber(Mapper mapper, AutoUnsubscribingSubscriber downstream) {
        this.mapper = mapper;
        this.downstream = downstream;
        super();
    }
    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onNext(Object o) {
        downstream.onNext(o);
    }

    final AutoUnsubscribingSubscriber downstream;
}
