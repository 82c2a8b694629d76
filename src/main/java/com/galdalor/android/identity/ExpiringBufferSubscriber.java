/*
 * Items leave the buffer only during a later onNext or onCompleted call, judged against the
 * scheduler's current time; no timer releases them on its own.
 */
package com.galdalor.android.identity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Holds items back with their arrival time and passes them downstream once they are older than
 * {@code config.delayMillis}; items still held when the source completes are dropped.
 */
public final class ExpiringBufferSubscriber extends ItemSubscriber {

    final TimeoutOperator config;

    final ItemSubscriber downstream;

    private Deque<Timestamped> buffer = new ArrayDeque<>();

    public ExpiringBufferSubscriber(TimeoutOperator config, ItemSubscriber subscriber, ItemSubscriber downstream) {
        super(subscriber);
        this.config = config;
        this.downstream = downstream;
    }

    /**
     * The buffer is in arrival order, so the scan stops at the first item that has not yet
     * expired. Example: with delayMillis 100 and now 1000, an item stamped 899 is emitted and one
     * stamped 900 stays, because the test is strict.
     */
    private void evictExpired(long now) {
        long timeLimit = now - config.delayMillis;
        while (!buffer.isEmpty()) {
            Timestamped head = buffer.getFirst();
            if (head.getTimestampMillis() < timeLimit) {
                buffer.removeFirst();
                downstream.onNext(head.getValue());
            } else {
                break;
            }
        }
    }

    @Override
    public void onCompleted() {
        evictExpired(config.scheduler.now());
        downstream.onCompleted();
    }

    @Override
    public void onNext(Object value) {
        long now = config.scheduler.now();
        evictExpired(now);
        // Expired items are emitted before the new item is queued, which keeps downstream order
        // equal to arrival order.
        buffer.offerLast(new Timestamped(now, value));
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
