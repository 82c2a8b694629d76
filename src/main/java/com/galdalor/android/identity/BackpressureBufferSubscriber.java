/*
 * Delays a stream by operator.count items. Completion and errors are forwarded at once, so values
 * still queued at that point are never emitted.
 */
package com.galdalor.android.identity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Holds back the last {@code operator.count} items, emitting the oldest one each time the buffer is full.
 */
public final class BackpressureBufferSubscriber extends BaseSubscriber {

    private final Deque<Object> buffer;
    final BaseSubscriber downstream;
    final TakeOperator2 operator;

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError( Throwable t1) {
        downstream.onError(t1);
    }

    @Override
    public void onSuccess( Object value) {
        // A count of zero bypasses the queue entirely.
        if (operator.count == 0) {
            downstream.onSuccess(value);
        } else {
            if (buffer.size() == operator.count) {
                // With count 2, values a and b are only queued; when c arrives, a is emitted and
                // the queue becomes b, c.
                downstream.onSuccess(NotificationValues.getValue(buffer.removeFirst()));
            } else {
                // While the queue is still filling nothing goes downstream, so one more item is
                // requested upstream instead.
                request(1L);
            }

            // Values are wrapped before queuing and unwrapped on removal, both through
            // NotificationValues.
            buffer.offerLast(NotificationValues.wrapValue(value));
        }
    }

    public BackpressureBufferSubscriber( TakeOperator2 operator, BaseSubscriber parent,  BaseSubscriber downstream) {
        super(parent);
        this.operator = operator;
        this.downstream = downstream;
        this.buffer = new ArrayDeque<>();
    }
}
