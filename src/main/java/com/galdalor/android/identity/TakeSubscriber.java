/*
 * Passes items from a source to the child of its parent action and reports termination as a
 * Notification. Each item is forwarded, the shared consumerCapacity is decremented unless it is
 * unbounded, and the arbiter is told one item was produced. The first error or completion sets
 * done, unsubscribes and emits the matching Notification to terminals. Any later signal, including
 * further items, is ignored. Producers passed to setProducer go to the arbiter.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class TakeSubscriber extends BaseSubscriber {

    final RedoOnSubscribe$SubscribeAction parent3;
    boolean done;

    public TakeSubscriber(RedoOnSubscribe$SubscribeAction parent) {
        this.parent3 = parent;
    }

    @Override
    public void onSuccess(Object item) {
        if (!done) {
            parent3.val$child.onSuccess(item);
            decrementRequested();
            parent3.val$arbiter.produced(1L);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!done) {
            done = true;
            unsubscribe();
            parent3.val$terminals.onSuccess(Notification.createOnError(e));
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            unsubscribe();
            parent3.val$terminals.onSuccess(Notification.createOnCompleted());
        }
    }

    @Override
    public void setProducer(RequestProducer p) {
        parent3.val$arbiter.setProducer(p);
    }

    /**
     * A compare-and-set loop. Long.MAX_VALUE means unbounded and is never reduced. Otherwise the
     * loop retries until it replaces r with r - 1, so 5 becomes 4 even when other threads race on
     * the same counter.
     */
    private void decrementRequested() {
        for (; ; ) {
            long r = parent3.val$consumerCapacity.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            if (parent3.val$consumerCapacity.compareAndSet(r, r - 1)) {
                return;
            }
        }
    }
}
