/*
 * Splits an item stream into consecutive windows, passes each new window to the wrapped
 * subscriber, and serializes calls that come from several threads. Each entry point claims the
 * emitting flag under lock. A caller that finds the flag taken queues its signal, and the current
 * emitter drains that queue before it lets go. A LOCK marker closes the current window and opens
 * the next; completion or an error ends both the window and the outer stream.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SerializedSubscriber extends BaseSubscriber {
    final BaseSubscriber actual;
    /**
     * After resetDownstream, producer and downstream name the same window; the terminal paths set
     * both to null.
     */
    WindowSource producer;

    ItemObserver downstream;

    /**
     * Signals queued while another thread is emitting; null means nothing is pending.
     */
    List<Object> queue;

    boolean emitting;

    final Object lock;

    public SerializedSubscriber(BaseSubscriber actual) {
        this.actual = new DelegatingSubscriber(actual);
        this.lock = new Object();
    }

    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    }

    /**
     * Closes the current window if there is one, opens a fresh one and sends it to actual. Until
     * resetDownstream first runs, downstream is null and emitNext drops items.
     */
    public void completeDownstream() {
        ItemObserver d = downstream;
        if (d != null) {
            d.onCompleted();
        }
        resetDownstream();
        actual.onNext(producer);
    }

    public void complete() {
        ItemObserver d = downstream;
        downstream = null;
        producer = null;
        if (d != null) {
            d.onCompleted();
        }
        actual.onCompleted();
        unsubscribe();
    }

    public void resetDownstream() {
        WindowSubject p = WindowSubject.create();
        downstream = p;
        producer = p;
    }

    /**
     * Replays queued signals in order. An error or a completion ends the replay, so anything
     * queued after a terminal signal is discarded.
     */
    public void drainQueue(List<Object> localQueue) {
        if (localQueue == null) {
            return;
        }
        for (Object v : localQueue) {
            if (v == SubscriptionCallback.LOCK) {
                completeDownstream();
            } else if (NotificationLite.isError(v)) {
                emitError(NotificationLite.getError(v));
                return;
            } else if (NotificationLite.isComplete(v)) {
                complete();
                return;
            } else {
                emitNext(v);
            }
        }
    }

    public void emitNext(Object v) {
        ItemObserver d = downstream;
        if (d != null) {
            d.onNext(v);
        }
    }

    public void emitError(Throwable ex) {
        ItemObserver d = downstream;
        downstream = null;
        producer = null;
        if (d != null) {
            d.onError(ex);
        }
        actual.onError(ex);
        unsubscribe();
    }

    public void drainAndComplete() {
        List<Object> localQueue;
        boolean complete;
        synchronized (lock) {
            // Another thread is emitting, so the LOCK marker is queued and that thread closes the
            // window in order.
            if (emitting) {
                if (queue == null) {
                    queue = new ArrayList<>();
                }
                queue.add(SubscriptionCallback.LOCK);
                return;
            }
            localQueue = queue;
            queue = null;
            emitting = true;
            complete = true;
        }
        // Set once the emitting flag has already been released inside the lock.
        boolean skipFinal = false;
        try {
            do {
                drainQueue(localQueue);
                if (complete) {
                    completeDownstream();
                    complete = false;
                }
                // The queue is checked again under the lock before emitting is cleared, so no
                // signal queued in the meantime is left with no thread to drain it.
                synchronized (lock) {
                    localQueue = queue;
                    queue = null;
                    if (localQueue == null) {
                        emitting = false;
                        skipFinal = true;
                        return;
                    }
                }
            } while (!actual.isUnsubscribed());
        } finally {
            // This runs when a drain step throws or when actual has unsubscribed. Releasing the
            // flag here keeps later calls from being queued forever.
            if (!skipFinal) {
                synchronized (lock) {
                    emitting = false;
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        List<Object> localQueue;
        synchronized (lock) {
            if (emitting) {
                if (queue == null) {
                    queue = new ArrayList<>();
                }
                queue.add(NotificationLite.complete());
                return;
            }
            localQueue = queue;
            queue = null;
            // On this direct path emitting is never cleared, so any later signal is only queued.
            emitting = true;
        }

        try {
            drainQueue(localQueue);
        } catch (Throwable ex) {
            emitError(ex);
            return;
        }

        complete();
    }

    @Override
    public void onNext(Object value) {
        List<Object> localQueue;
        boolean complete;
        synchronized (lock) {
            if (emitting) {
                if (queue == null) {
                    queue = new ArrayList<>();
                }
                queue.add(value);
                return;
            }
            localQueue = queue;
            queue = null;
            emitting = true;
            complete = true;
        }

        // Set once the emitting flag has already been released inside the lock.
        boolean skipFinal = false;
        try {
            do {
                drainQueue(localQueue);

                // complete only marks that this call's value has not gone out yet, so the value is
                // sent once, after any leftover queue.
                if (complete) {
                    emitNext(value);
                    complete = false;
                }

                synchronized (lock) {
                    localQueue = queue;
                    queue = null;
                    if (localQueue == null) {
                        emitting = false;
                        skipFinal = true;
                        return;
                    }
                }
            } while (!actual.isUnsubscribed());
        } finally {
            if (!skipFinal) {
                synchronized (lock) {
                    emitting = false;
                }
            }
        }
    }

    @Override
    public void onError(Throwable exception) {
        synchronized (lock) {
            if (emitting) {
                // The queue is replaced, not appended to: pending items are dropped, so the
                // emitting thread sees the error next.
                queue = Collections.singletonList(NotificationLite.error(exception));
                return;
            }
            queue = null;
            // emitting stays set from here on, so signals after the error are only queued.
            emitting = true;
        }
        emitError(exception);
    }
}
