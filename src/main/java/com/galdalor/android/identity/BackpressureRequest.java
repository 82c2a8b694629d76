/*
 * Turns a downstream request for n items into upstream requests on the buffering subscriber, using
 * its own atomic flag to tell the first request from later ones.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackpressureRequest extends AtomicBoolean implements LongCallback {
    private static final long serialVersionUID = 4625807964358024108L;
    final BufferingSubscriber parent;

    public BackpressureRequest(BufferingSubscriber subscriber) {
        this.parent = subscriber;
    }

    @Override
    public void onTimestamp(long j) {
        // A negative n is rejected, and zero is a no-op.
        if (j < 0) {
            throw new IllegalArgumentException(MessageFormatter2.appendLong("n >= 0 required but it was ", j));
        }
        if (j != 0) {
            BufferingSubscriber subscriber = this.parent;
            // Only the caller that wins the flag sends skip*(n-1)+count, for example skip 2, count
            // 3, n 2 gives 5; later calls send skip*n; the capped helpers stop overflow.
            if (!get() && compareAndSet(false, true)) {
                BufferingSubscriber.requestFirst(subscriber, ProducerUtils.addCapped(ProducerUtils.multiplyCapped(subscriber.skip, j - 1), subscriber.count));
            } else {
                long amount = ProducerUtils.multiplyCapped(subscriber.skip, j);
                BufferingSubscriber.requestMore(this.parent, amount);
            }
            // Records n as requested before draining, so the drain sees the new demand.
            ProducerUtils.addRequested(subscriber.requested, j);
            subscriber.drain();
        }
    }
}
