/*
 * Buffers values from onSuccess in a queue and passes them to the subscriber only as far as the
 * requested amount allows. Once the queue is empty it delivers the stored error or completion.
 * Every signal ends in drain3, and the wip counter keeps that to one running drain. Signals that
 * arrive while a drain runs raise wip, so the loop repeats instead of starting a second drain.
 */
package com.galdalor.android.identity;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueueingSubscriber extends SubscriberProducerBase {

    private static final long serialVersionUID = 2427151001689639875L;
    final Queue<Object> queue;
    final AtomicInteger wip;
    volatile boolean done;
    Throwable error;

    public QueueingSubscriber(sbh actual, int capacityHint) {
        super(actual);
        this.queue = rmj.f()
                ? new ezg(capacityHint)
                : new kzg(capacityHint);
        this.wip = new AtomicInteger();
    }

    @Override
    public void onError(Throwable e) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        error = e;
        done = true;
        drain3();
    }

    @Override
    public void onComplete() {
        done = true;
        drain3();
    }

    @Override
    public void onSuccess(Object value) {
        queue.offer(m2c.j(value));
        drain3();
    }

    @Override
    public void onRequested() {
        drain3();
    }

    @Override
    public void onUnsubscribed() {
        // Clears the queue only when no drain is running. wip is incremented here and never
        // decremented, so any later drain3 call returns at once.
        if (wip.getAndIncrement() == 0) {
            queue.clear();
        }
    }

    // Emits queued values up to the requested amount; wip makes sure only one thread drains at a time.
    public void drain3() {
        if (wip.getAndIncrement() != 0) {
            return;
        }

        sbh a = subscriber;
        final Queue<Object> q = queue;

        int missed = 1;
        for (;;) {

            long r = get();
            long e = 0;

            while (e != r) {

                if (a.isUnsubscribed()) {
                    q.clear();
                    return;
                }

                boolean d = done;
                Object o = q.poll();
                boolean empty = o == null;

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        super.onError(ex);
                    } else {
                        super.onComplete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                a.d(m2c.e(o));

                e++;
            }

            // This is also reached when r is 0, so a finished, empty stream still terminates
            // without any demand.
            if (e == r) {
                if (a.isUnsubscribed()) {
                    q.clear();
                    return;
                }

                boolean d = done;
                boolean empty = q.isEmpty();

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        super.onError(ex);
                    } else {
                        super.onComplete();
                    }
                    return;
                }
            }

            if (e != 0L) {
                ProducerUtils.i(this, e);
            }

            // Subtracts the signals already handled. For example, two extra calls during a pass
            // leave wip at 3; subtracting missed 1 leaves 2 and loops again, and the next pass
            // subtracts 2, reaches 0 and exits.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
