/*
 * Relays values to a child subscriber while holding at most one pending value; onNext overwrites
 * the slot, so an unconsumed value is replaced by a newer one. Every signal funnels into drain2,
 * where the wip counter lets only one thread emit at a time while other callers just bump the
 * counter to force another pass. Completion or an error is delivered only once done is set and the
 * slot is empty.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingSubscriber extends SubscriberProducerBase {
    private static final long serialVersionUID = 4023437720691792495L;
    /**
     * Written before the volatile done, so a reader that sees done as true also sees this value.
     */
    Throwable error;
    final AtomicReference<Object> item = new AtomicReference<>();
    volatile boolean done;
    final AtomicInteger wip = new AtomicInteger();

    public DrainingSubscriber(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public void onCompleted() {
        this.done = true;
        drain2();
    }

    @Override
    public void onNext(Object value) {
        this.item.set(NotificationLite.wrapValue(value));
        drain2();
    }

    @Override
    public void drain() {
        drain2();
    }

    @Override
    public void onUnsubscribed() {
        // When the counter was 0 it is claimed here and never released, so later drain2 calls
        // never pass their entry check; the slot is cleared because no drain will run to empty it.
        if (this.wip.getAndIncrement() == 0) {
            this.item.lazySet(null);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.error = throwable;
        this.done = true;
        drain2();
    }

    public void drain2() {
        if (this.wip.getAndIncrement() == 0) {
            Subscriber child = this.subscriber;
            AtomicReference<Object> atomicReference = this.item;
            int i = 1;
            while (true) {
                long requested = get();
                long emitted = 0;
                while (emitted != requested) {
                    if (child.isUnsubscribed()) {
                        atomicReference.lazySet(null);
                        return;
                    }
                    // done is read before the slot, so a value stored just before completion is
                    // still emitted ahead of the terminal signal.
                    boolean isDone = this.done;
                    Object andSet = atomicReference.getAndSet(null);
                    boolean isEmpty = andSet == null;
                    if (isDone && isEmpty) {
                        Throwable failure = this.error;
                        if (failure != null) {
                            super.onError(failure);
                            return;
                        } else {
                            super.onCompleted();
                            return;
                        }
                    } else if (isEmpty) {
                        break;
                    } else {
                        child.onNext(NotificationLite.getValue(andSet));
                        emitted++;
                    }
                }
                // Once demand is used up the terminal check still runs, so completion or an error
                // reaches the child without further requests; e.g. with requested 1, one value,
                // then done, the value goes out and completion follows in the same pass.
                if (emitted == requested) {
                    if (child.isUnsubscribed()) {
                        atomicReference.lazySet(null);
                        return;
                    }
                    boolean isDone = this.done;
                    boolean isEmpty = false;
                    if (atomicReference.get() == null) {
                        isEmpty = true;
                    }
                    if (isDone && isEmpty) {
                        Throwable failure = this.error;
                        if (failure != null) {
                            super.onError(failure);
                            return;
                        } else {
                            super.onCompleted();
                            return;
                        }
                    }
                }
                if (emitted != 0) {
                    ProducerUtils.produced(this, emitted);
                }
                // Subtracts the passes already handled; a nonzero result means signals arrived
                // meanwhile, so the loop runs again with that count.
                int addAndGet = this.wip.addAndGet(-i);
                if (addAndGet != 0) {
                    i = addAndGet;
                } else {
                    return;
                }
            }
        }
    }
}
