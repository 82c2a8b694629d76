/*
 * Caches every value and the first terminal notification from a source Observable in a segmented
 * buffer, then replays them to each subscriber at that subscriber's own pace. SubjectCore observes
 * the source. Each of its callbacks appends a notification to its queue and then drains every
 * registered ReplaySubscription. Each ReplaySubscription keeps its own read cursor into the shared
 * buffer. It keeps its outstanding request count in its AtomicLong value, where -1 means
 * unsubscribed. The subscriber array is only ever replaced under the lock, never edited in place,
 * so drains can read the volatile array without locking.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

import rx.exceptions.OnErrorThrowable;

public final class CachedSubject extends Observable {
    private final SubjectCore state;
    private CachedSubject(OnSubscribe onSubscribe, SubjectCore state) {
        super(onSubscribe);
        this.state = state;
    }

    /**
     * Rejects a capacityHint below 1 before the shared SubjectCore is built. The same core is
     * handed to both OnSubscribeOnce and the returned subject.
     */
    public static <T> CachedSubject createWithCapacity(Observable source, int capacityHint) {
        if (capacityHint < 1) {
            throw new IllegalArgumentException("capacityHint > 0 required");
        }

        SubjectCore state = new SubjectCore(source, capacityHint);
        OnSubscribeOnce onSubscribe = new OnSubscribeOnce(state);
        return new CachedSubject(onSubscribe, state);
    }

    public static <T> CachedSubject create(Observable source) {
        return createWithCapacity(source, 16);
    }

    public boolean hasSubscribers() {
        return state.subscribers.length != 0;
    }

    /**
     * done is set only at the end of connect, after source.subscribe has returned. The terminal
     * callbacks never set it.
     */
    public boolean isDone() {
        return state.done;
    }

    public static final class SubjectCore extends SegmentedQueue implements Observer {

        static final ReplaySubscription[] EMPTY_SUBSCRIBERS = new ReplaySubscription[0];
        /**
         * Serves as the monitor for subscriber-array updates. It also holds the
         * ConnectionSubscriber added in connect, which onComplete and onError unsubscribe.
         */
        final SubscriptionWrapper lock;
        final Observable source;
        volatile boolean done;
        /**
         * Set by the first terminal event so that every later callback is ignored. Unlike done, it
         * is not volatile.
         */
        boolean finished;
        volatile ReplaySubscription[] subscribers;

        public SubjectCore(Observable source, int capacityHint) {
            super(capacityHint);
            this.source = source;
            this.subscribers = EMPTY_SUBSCRIBERS;
            this.lock = new SubscriptionWrapper();
        }

        /**
         * Copy-on-write: with two subscribers, a new array of three is built and published in one
         * write. A drain running at the same time keeps iterating its old snapshot.
         */
        public void add(ReplaySubscription subscriber) {
            synchronized (lock) {
                ReplaySubscription[] a = subscribers;
                int n = a.length;

                ReplaySubscription[] b = new ReplaySubscription[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = subscriber;

                subscribers = b;
            }
        }

        public void connect() {
            // The connection is registered with lock before subscribing, so a terminal event
            // delivered during subscribe can already unsubscribe it.
            ConnectionSubscriber cd = new ConnectionSubscriber(this);
            lock.add(cd);
            source.subscribe(cd);

            done = true;
        }

        public void drainSubscribers() {
            for (ReplaySubscription rp : subscribers) {
                rp.drain();
            }
        }

        /**
         * Removes the first entry equal to p, and leaves the array unchanged if p is absent.
         * Example: for n = 3 and j = 1, a[0] is copied to b[0] and a[2] to b[1].
         */
        public void remove(ReplaySubscription p) {

            synchronized (lock) {
                ReplaySubscription[] a = subscribers;

                int n = a.length;
                int j = -1;

                for (int i = 0; i < n; i++) {
                    if (a[i].equals(p)) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }

                if (n == 1) {
                    subscribers = EMPTY_SUBSCRIBERS;
                    return;
                }

                ReplaySubscription[] b = new ReplaySubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
                subscribers = b;
            }
        }

        @Override
        public void onComplete() {
            if (finished) {
                return;
            }
            finished = true;

            // The terminal marker goes into the buffer after all values, so each subscriber
            // reaches it only after replaying them. The connection is dropped before the drain.
            append(NotificationLite.complete());
            lock.unsubscribe();

            drainSubscribers();
        }

        @Override
        public void onSuccess(Object t) {
            if (finished) {
                return;
            }

            append(NotificationLite.wrapValue(t));

            drainSubscribers();
        }

        @Override
        public void onError(Throwable e) {
            if (finished) {
                return;
            }
            finished = true;
            Object n = NotificationLite.error(e);

            append(n);
            lock.unsubscribe();

            drainSubscribers();
        }
    }

    /**
     * Its AtomicLong value is the number of items the child has requested but not yet received, or
     * -1 once unsubscribed.
     */
    public static final class ReplaySubscription extends AtomicLong implements LongCallback, Subscription {
        private static final long serialVersionUID = -2557562030197141021L;
        final BaseSubscriber child;
        final SubjectCore parent;
        /**
         * Read cursor: buffer is the current segment, index is the slot within it, and emitted
         * counts the items delivered so far. buffer stays null until the first drain that finds
         * data.
         */
        Object[] buffer;

        int index;

        int emitted;

        boolean emitting;

        boolean missed;

        public ReplaySubscription(BaseSubscriber child, SubjectCore parent) {
            this.child = child;
            this.parent = parent;
        }

        public long produced(long n) {
            return addAndGet(-n);
        }

        /**
         * Only one thread drains at a time. A call that arrives while emitting is true sets
         * missed, and the running drain loops again instead of returning.
         */
        public void drain() {
            synchronized (this) {
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }
            boolean skipFinal = false;
            try {
                final BaseSubscriber child = this.child;
                for (; ; ) {
                    long r = get();
                    if (r < 0L) {
                        skipFinal = true;
                        return;
                    }

                    int s = parent.getSize();
                    if (s != 0) {
                        Object[] b = buffer;
                        if (b == null) {
                            b = parent.getHead();
                            buffer = b;
                        }
                        int n = b.length - 1;

                        int j = emitted;
                        int i = index;

                        // With no outstanding request, only a terminal notification at the cursor
                        // can still be delivered, since completion and errors need no request.
                        if (r == 0) {
                            Object o = b[i];
                            if (NotificationLite.isComplete(o)) {
                                child.onComplete();
                                skipFinal = true;
                                unsubscribe();
                                return;
                            } else if (NotificationLite.isError(o)) {
                                child.onError(NotificationLite.getError(o));
                                skipFinal = true;
                                unsubscribe();
                                return;
                            }
                        } else if (r > 0) {

                            int cnt = 0;
                            Object v = null;
                            while (j < s && r > 0) {
                                if (child.isUnsubscribed()) {
                                    skipFinal = true;
                                    return;
                                }
                                // n is the last slot of a segment, and that slot holds the next
                                // segment. Reaching it moves the cursor to slot 0 of that next
                                // segment.
                                if (i == n) {
                                    b = (Object[]) b[n];
                                    i = 0;
                                }
                                Object o = b[i];
                                v = o;
                                try {
                                    if (NotificationLite.accept(child, o)) {
                                        skipFinal = true;
                                        unsubscribe();
                                        return;
                                    }
                                } catch (Throwable err) {
                                    ErrorReporter.throwIfFatal(err);
                                    skipFinal = true;
                                    unsubscribe();
                                    // If delivering a value threw, the child gets onError with
                                    // that value attached as the last cause. If the item that
                                    // threw was a terminal notification, nothing more is sent.
                                    if (!NotificationLite.isError(v) && !NotificationLite.isComplete(v)) {
                                        child.onError(OnErrorThrowable.addValueAsLastCause(err, NotificationLite.getValue(v)));
                                    }
                                    return;
                                }


                                i++;
                                j++;
                                r--;
                                cnt++;
                            }

                            if (child.isUnsubscribed()) {
                                skipFinal = true;
                                return;
                            }

                            // The cursor is written back only after the batch, and produced
                            // subtracts the count delivered. Example: a request of 5 with 3 items
                            // buffered leaves 2.
                            emitted = j;
                            index = i;
                            buffer = b;

                            produced(cnt);
                        }
                    }

                    // The missed check and the exit happen under the same lock as the entry check,
                    // so a drain request cannot be lost between them.
                    synchronized (this) {
                        if (!missed) {
                            emitting = false;
                            skipFinal = true;
                            return;
                        }
                        missed = false;
                    }
                }
            } finally {
                // Every return sets skipFinal, so this clears emitting only when an exception
                // escapes. After termination or unsubscribe, emitting stays true and later drains
                // just mark missed.
                if (!skipFinal) {
                    synchronized (this) {
                        emitting = false;
                    }
                }
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return get() < 0L;
        }

        @Override
        public void onTimestamp(long n) {
            for (; ; ) {
                long r = get();

                if (r < 0L) {
                    return;
                }

                // Requests add up and saturate. Example: r = Long.MAX_VALUE - 1 plus n = 5
                // overflows to a negative sum, which is clamped to Long.MAX_VALUE. An unsubscribed
                // counter stays at -1.
                long u = r + n;
                if (u < 0L) {
                    u = Long.MAX_VALUE;
                }
                if (compareAndSet(r, u)) {
                    drain();
                    return;
                }
            }
        }

        @Override
        public void unsubscribe() {
            // getAndSet lets only the caller that saw a non-negative value remove this
            // subscription from the parent, so concurrent unsubscribes remove it once.
            long r = get();
            if (r >= 0L) {
                r = getAndSet(-1L);
                if (r >= 0L) {
                    parent.remove(this);
                }
            }
        }
    }

}
