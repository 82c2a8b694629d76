/*
 * Action that offers each value it receives to the captured queue. The result of offer is ignored,
 * so a full bounded queue drops the value.
 */
package com.galdalor.android.identity;

import java.util.Queue;

public final class QueueOfferAction implements Action1 {
    final Queue<Object> queue;

    public QueueOfferAction(Queue<Object> queue2) {
        this.queue = queue2;
    }

    @Override
    public void call(Object obj) {
        this.queue.offer(obj);
    }
}
