/*
 * Request counter for ConcatMapSubscriber2: positive demand is added to this AtomicLong, and then
 * the publisher is drained.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

public final class PublisherSubscription extends AtomicLong implements LongCallback {
    public PublisherSubscription(ConcatMapSubscriber2 concatMapSubscriber2) {
        this.publisher = concatMapSubscriber2;
    }

    @Override
    public void onTimestamp(long n) {
        // Negative demand is rejected with IllegalStateException. Zero is a no-op and skips
        // draining.
        if (n < 0) {
            throw new IllegalStateException(MessageFormatter2.format("n >= 0 required but it was ", n));
        } else if (n > 0) {
            ProducerUtils.add(this, n);
            this.publisher.drain();
        }
    }

    final ConcatMapSubscriber2 publisher;
    private static final long serialVersionUID = -657299606803478389L;
}
