/*
 * Moves items from an upstream onto a scheduler worker. onSuccess, onError and onComplete only
 * enqueue items or set flags, then call schedule, and call drains the queue to the downstream
 * subscriber on the worker. The wip counter keeps drains from overlapping, and requested plus
 * emitted bound how many items go down. init links this subscriber's producer and subscriptions
 * into the child.
 */
package com.galdalor.android.identity;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import rx.exceptions.MissingBackpressureException;

public final class ObserveOnSubscriber extends BaseSubscriber implements Action0 {
    final BaseSubscriber actual;
    final boolean delayError;
    Throwable error;
    final int limit;
    final Queue<Object> queue;
    final AtomicLong requested = new AtomicLong();
    final Scheduler.Worker worker;
    volatile boolean done;
    long emitted;

    final AtomicLong wip = new AtomicLong();

    public ObserveOnSubscriber(Scheduler scheduler, BaseSubscriber child, boolean delayError, int bufferSize) {
        this.actual = child;
        this.worker = scheduler.createWorker();
        this.delayError = delayError;
        int calculatedBufferSize = bufferSize > 0 ? bufferSize : RxRingBuffer.SIZE;
        // The refill threshold is three quarters of the buffer. For 128, 128 - 32 = 96, so after
        // 96 items the drain asks upstream for 96 more.
        this.limit = calculatedBufferSize - (calculatedBufferSize >> 2);
        if (UnsafeAccess.isUnsafeAvailable()) {
            this.queue = new SingleProducerQueue(calculatedBufferSize);
        } else {
            this.queue = new AtomicArrayQueue(calculatedBufferSize);
        }

        // request the first batch from upstream
        this.requestMore(calculatedBufferSize);
    }

    public boolean checkTerminated(boolean done, boolean empty, BaseSubscriber a,
                            Queue<Object> q) {
        // An unsubscribed child drops the queued items and stops the drain.
        if (a.isUnsubscribed()) {
            q.clear();
            return true;
        }

        if (done) {
            // With delayError, an error waits until the queue is empty. Without it, a stored error
            // discards the queued items and is delivered at once.
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    try {
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                    } finally {
                        worker.unsubscribe();
                    }
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    q.clear();
                    try {
                        a.onError(e);
                    } finally {
                        worker.unsubscribe();
                    }
                    return true;
                } else if (empty) {
                    try {
                        a.onComplete();
                    } finally {
                        worker.unsubscribe();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void init() {
        final BaseSubscriber a = actual;

        a.setProducer(new ObserveOnProducer(this));

        a.add(worker);
        a.add(this);
    }

    public void schedule() {
        // Only the caller that moves wip from 0 schedules a drain. Other callers just raise the
        // count so the running drain loops again.
        if (wip.getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public void onComplete() {
        if (!isUnsubscribed() && !done) {
            done = true;
            schedule();
        }
    }

    @Override
    public void call() {
        long missed = 1L;
        long e = emitted;
        final Queue<Object> q = queue;
        final BaseSubscriber a = actual;

        for (; ; ) {

            long r = requested.get();

            while (e != r) {
                // done is read before polling, so a completion that lands after the poll is not
                // mistaken for an empty, finished queue.
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, a, q)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onSuccess(NotificationLite.getValue(v));

                e++;
                if (e == limit) {
                    // The returned requested value replaces r, and e restarts from 0 after asking
                    // upstream for e more.
                    r = ProducerUtils.produced(requested, e);
                    requestMore(e);
                    e = 0L;
                }
            }

            if (e == r) {
                if (checkTerminated(done, q.isEmpty(), a, q)) {
                    return;
                }
            }

            emitted = e;
            // Subtracts the misses handled in this pass. A nonzero result means schedule was
            // called meanwhile, so the loop runs again.
            missed = wip.addAndGet(-missed);
            if (missed == 0L) {
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (!isUnsubscribed() && !done) {
            // A full queue means upstream sent more than was requested, which is reported as
            // MissingBackpressureException.
            if (!queue.offer(NotificationLite.wrapValue(value))) {
                onError(new MissingBackpressureException());
            } else {
                schedule();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isUnsubscribed() && !done) {
            error = e;
            done = true;
            schedule();
        } else {
            // Errors that arrive after termination or unsubscription go to the global handler
            // instead of the child.
            ErrorPlugins.onError(e);
        }
    }
}
