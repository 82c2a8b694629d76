/*
 * Splits the upstream items into consecutive windows. Each window is a WindowSubject that is
 * handed to the child as an Observable. onNext, onError, onCompleted and the window switches in
 * drain share one emission loop. The loop is serialized through guard and the emitting flag. A
 * thread that finds the loop busy only appends its signal to queue, and the thread that owns the
 * loop replays the queue in order. After each switch, subscribeToSource asks boundaryFactory for a
 * fresh boundary Observable and subscribes a BoundarySubscriber to it.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Emits upstream items into windows; each boundary signal closes the current window and opens a new one.
 */
public final class BufferingSubscriber2 extends Subscriber {
    final Subscriber child;
    final Object guard;
    final SubscriptionWrapper boundarySubscription;
    final Func0 boundaryFactory;
    /**
     * Holds signals that arrive while another thread owns the loop: plain items,
     * SubscriberLift.UNINITIALIZED for a window switch, or NotificationLite error or completion
     * values. It is null when nothing is pending.
     */
    List<Object> queue;
    /**
     * True while a thread is running the emission loop. It is read and written only under guard.
     */
    boolean emitting;
    /**
     * currentWindow and currentWindowObservable are the same WindowSubject, kept once as a sink
     * for items and once as the Observable given to the child.
     */
    ResultCallback10 currentWindow;
    Observable currentWindowObservable;

    public BufferingSubscriber2(Subscriber subscriber, Func0 boundaryFactory) {
        this.child = new DelegatingSubscriber(subscriber);
        this.guard = new Object();
        this.boundarySubscription = new SubscriptionWrapper();
        this.boundaryFactory = boundaryFactory;
        // Registering the boundary subscriptions on this subscriber means that unsubscribing it
        // also releases every BoundarySubscriber added later.
        add(this.boundarySubscription);
    }

    public void completeAndUnsubscribe() {
        ResultCallback10 window = this.currentWindow;
        this.currentWindow = null;
        this.currentWindowObservable = null;
        if (window != null) {
            window.onCompleted();
        }
        this.child.onCompleted();
        unsubscribe();
    }

    // Called on a boundary signal; queues the window switch while another emission is in progress.
    public void drain() {
        List<Object> list;
        boolean first;
        synchronized (this.guard) {
            if (this.emitting) {
                if (this.queue == null) {
                    this.queue = new ArrayList<>();
                }
                // The UNINITIALIZED marker stands for a pending window switch, and drainQueue
                // turns it back into resubscribe.
                this.queue.add(SubscriberLift.UNINITIALIZED);
                return;
            }
            list = this.queue;
            this.queue = null;
            this.emitting = true;
            first = true;
        }
        boolean unsubscribed;
        do {
            boolean skipFinal = false;
            try {
                // On the first pass, signals queued earlier are replayed before this call's own
                // switch, so order is kept. Later passes only replay batches queued meanwhile.
                drainQueue(list);
                if (first) {
                    resubscribe();
                    first = false;
                }
                synchronized (this.guard) {
                    list = this.queue;
                    this.queue = null;
                    if (list == null) {
                        this.emitting = false;
                        // The flag is already cleared under the lock here, so the catch block must
                        // not clear it again after a later failure.
                        skipFinal = true;
                        return;
                    }
                }
                unsubscribed = this.child.isUnsubscribed();
            } catch (Throwable th) {
                if (!skipFinal) {
                    synchronized (this.guard) {
                        this.emitting = false;
                    }
                }
                throw th;
            }
        } while (!unsubscribed);
        synchronized (this.guard) {
            this.emitting = false;
        }
    }

    /**
     * Replays a batch in order, and an error or completion ends it early. For example, [a,
     * UNINITIALIZED, b, completed, c] sends a to the old window, opens a new window, sends b to
     * it, then completes; c is never delivered.
     */
    public void drainQueue(List<Object> list) {
        if (list != null) {
            for (Object next : list) {
                if (next == SubscriberLift.UNINITIALIZED) {
                    resubscribe();
                } else if (NotificationLite.isError(next)) {
                    emitError(NotificationLite.getError(next));
                    return;
                } else if (NotificationLite.isCompleted(next)) {
                    completeAndUnsubscribe();
                    return;
                } else {
                    emitNext(next);
                }
            }
        }
    }

    public void emitError(Throwable th) {
        // The window is cleared before the child is signalled, so items that arrive later find no
        // window and are dropped by emitNext.
        ResultCallback10 window = this.currentWindow;
        this.currentWindow = null;
        this.currentWindowObservable = null;
        if (window != null) {
            window.onError(th);
        }
        this.child.onError(th);
        unsubscribe();
    }

    public void emitNext(Object obj) {
        ResultCallback10 window = this.currentWindow;
        // With no open window (before the first switch or after termination), the item is
        // discarded.
        if (window != null) {
            window.onNext(obj);
        }
    }

    @Override
    public void onCompleted() {
        List<Object> list;
        synchronized (this.guard) {
            // While another thread emits, the completion is queued behind pending items. Otherwise
            // pending items are flushed first. emitting is never reset afterwards, so any later
            // signal only queues.
            if (this.emitting) {
                if (this.queue == null) {
                    this.queue = new ArrayList<>();
                }
                this.queue.add(NotificationLite.completed());
                return;
            }
            list = this.queue;
            this.queue = null;
            this.emitting = true;
        }
        try {
            drainQueue(list);
        } catch (Throwable th) {
            emitError(th);
            return;
        }
        completeAndUnsubscribe();
    }

    @Override
    public void onError(Throwable th) {
        synchronized (this.guard) {
            if (this.emitting) {
                // The whole queue is replaced, so pending items and switches are discarded and the
                // emitting thread meets the error next.
                this.queue = Collections.singletonList(NotificationLite.error(th));
                return;
            }
            this.queue = null;
            this.emitting = true;
        }
        emitError(th);
    }

    @Override
    public void onStart() {
        // Requests unbounded demand, so upstream is never throttled by this subscriber.
        request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object obj) {
        List<Object> list;
        boolean first;
        synchronized (this.guard) {
            if (this.emitting) {
                if (this.queue == null) {
                    this.queue = new ArrayList<>();
                }
                this.queue.add(obj);
                return;
            }
            list = this.queue;
            this.queue = null;
            this.emitting = true;
            first = true;
        }
        boolean unsubscribed;
        do {
            boolean skipFinal = false;
            try {
                drainQueue(list);
                if (first) {
                    // The item that started the loop goes out only after the older queued signals,
                    // so ordering across threads is preserved.
                    emitNext(obj);
                    first = false;
                }
                synchronized (this.guard) {
                    list = this.queue;
                    this.queue = null;
                    if (list == null) {
                        this.emitting = false;
                        skipFinal = true;
                        return;
                    }
                }
                unsubscribed = this.child.isUnsubscribed();
            } catch (Throwable th) {
                if (!skipFinal) {
                    synchronized (this.guard) {
                        this.emitting = false;
                    }
                }
                throw th;
            }
        } while (!unsubscribed);
        synchronized (this.guard) {
            this.emitting = false;
        }
    }

    public void resubscribe() {
        // Completes the old window before opening the next one, and then publishes the new window
        // to the child.
        ResultCallback10 window = this.currentWindow;
        if (window != null) {
            window.onCompleted();
        }
        subscribeToSource();
        this.child.onNext(this.currentWindowObservable);
    }

    public void subscribeToSource() {
        // The new window is installed before the factory runs, so it is in place even if the
        // factory throws.
        WindowSubject subject = WindowSubject.create();
        this.currentWindow = subject;
        this.currentWindowObservable = subject;
        Observable boundary;
        try {
            boundary = (Observable) this.boundaryFactory.call();
        } catch (Throwable th) {
            this.child.onError(th);
            unsubscribe();
            return;
        }
        BoundarySubscriber boundarySubscriber = new BoundarySubscriber(this);
        // The boundary subscriber is added to boundarySubscription before it is handed to the
        // boundary observable, so unsubscribing this subscriber releases it too.
        this.boundarySubscription.add(boundarySubscriber);
        boundary.M6(boundarySubscriber);
    }
}
