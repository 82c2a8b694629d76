/*
 * Feeds one upstream source into a shared coordinator: each value or completion is queued in this
 * subscriber's own ring buffer and then the coordinator is asked to drain. Errors go straight to
 * the coordinator's child subscriber.
 */
package com.galdalor.android.identity;

import rx.exceptions.MissingBackpressureException;

public final class BackpressureSubscriber extends BaseSubscriber {
    final CombiningOperator.Coordinator downstream;
    final RingBuffer buffer = RingBuffer.create();

    public BackpressureSubscriber(CombiningOperator.Coordinator downstream) {
        super();
        this.downstream = downstream;
    }

    public void requestMore(long l) {
        request(l);
    }

    @Override
    public void onCompleted() {
        this.buffer.onCompleted();
        this.downstream.drain();
    }

    @Override
    public void onNext(Object o) {
        try {
            this.buffer.onNext(o);
        } catch (MissingBackpressureException e) {
            // A full buffer is reported as an error, but drain still runs below.
            onError(e);
        }
        this.downstream.drain();
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.child.onError(t);
    }

    @Override
    public void onStart() {
        // The first request asks for exactly one buffer's worth, so everything requested fits in
        // the buffer before draining.
        request(RingBuffer.SIZE);
    }
}
