/*
 * Subscribe handler that maps each upstream item through a mapper with bounded concurrency,
 * handing the work to a ConcurrentMapSubscriber created for each subscription.
 */
package com.galdalor.android.identity;

public final class ConcurrentMapOperator implements FlowSource.OnSubscribeHandler {
    final FlowSource source;
    final ValueCallback mapper;
    final boolean delayErrors;
    final int maxConcurrency;

    public ConcurrentMapOperator(FlowSource source, ValueCallback mapper, boolean delayErrors, int maxConcurrency) {
        // Arguments are checked at construction, so a bad operator fails before anyone subscribes;
        // a maxConcurrency of 0 or below throws IllegalArgumentException.
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException(MessageFormatter2.concat("maxConcurrency > 0 required but it was ", maxConcurrency));
        }
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    public void subscribeTo(BaseSubscriber subscriber) {
        ConcurrentMapSubscriber inner = new ConcurrentMapSubscriber(subscriber, mapper, delayErrors, maxConcurrency);
        // The inner subscriber and its subscription are added to the downstream before the
        // upstream is subscribed, so unsubscribing downstream also tears them down, even during
        // subscription.
        subscriber.add(inner);
        subscriber.add(inner.subscription);
        source.unsafeSubscribe(inner);
    }

    @Override
    public void call(Object subscriber) {
        subscribeTo((BaseSubscriber) subscriber);
    }
}
