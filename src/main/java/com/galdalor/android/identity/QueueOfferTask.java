/*
 * Action that, when called, offers BlockingQueueSource's shared completion marker to the given
 * queue.
 */
package com.galdalor.android.identity;

import java.util.concurrent.BlockingQueue;

public final class QueueOfferTask implements VoidAction {
    final BlockingQueueSource owner;
    final BlockingQueue queue;

    public QueueOfferTask(BlockingQueueSource blockingQueueSource, BlockingQueue blockingQueue) {
        this.owner = blockingQueueSource;
        this.queue = blockingQueue;
    }

    @Override
    public void call() {
        // offer does not block; on a full bounded queue it returns false and the marker is not
        // added.
        this.queue.offer(BlockingQueueSource.COMPLETE_MARKER);
    }
}
