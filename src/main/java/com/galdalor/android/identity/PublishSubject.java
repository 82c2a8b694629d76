/*
 * Holds a subscriber list as an atomically replaced SubscriberState, plus the latest value.
 * subscribe wraps a BaseSubscriber in a ConnectedSubscriber, attaches a removal action, runs the
 * onSubscribe hook and then adds the wrapper through a compare-and-set loop. Subscriber arrays are
 * never changed in place, so an array returned by getSubscribers is a stable snapshot. After
 * terminate swaps in TERMINATED, add refuses newcomers and remove does nothing.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the subscribers of a subject in an atomically swapped state, together with the latest value.
 */
public final class PublishSubject extends AtomicReference implements Observable.OnSubscribe {

    private static final long serialVersionUID = 6035251036011671568L;
    boolean active = true;

    /**
     * Volatile so that a value stored by setValue on one thread is seen by getValue on another.
     */
    volatile Object lastValue;

    /**
     * onAdded runs after a successful add, onSubscribe before the add is tried, and onTerminated
     * when add meets a terminated state; the empty defaults let these calls skip null checks.
     */
    Action1 onAdded = EmptyActions.empty();
    Action1 onSubscribe = EmptyActions.empty();
    Action1 onTerminated = EmptyActions.empty();

    public PublishSubject() {
        super(SubscriberState.UNSUBSCRIBED);
    }

    // State is maintained as a immutable list which is swapped atomically
    public static final class SubscriberState {
        /** An empty subscribers array to avoid allocating it all the time. */
        static final ConnectedSubscriber[] EMPTY_SUBSCRIBERS = new ConnectedSubscriber[0];
        /** The array of currently subscribed subscribers. */
        final ConnectedSubscriber[] subscribers;
        /** Indicates this subject has terminated. */
        final boolean terminated;
        static final SubscriberState UNSUBSCRIBED = new SubscriberState(false, EMPTY_SUBSCRIBERS);

        /** Terminated state and no subscribers. */
        static final SubscriberState TERMINATED = new SubscriberState(true, EMPTY_SUBSCRIBERS);

        public SubscriberState(boolean terminated, ConnectedSubscriber[] subscribers) {
            this.terminated = terminated;
            this.subscribers = subscribers;
        }

        /**
         * Copy-on-write append: [a, b] plus c gives a new [a, b, c] and leaves the old array
         * untouched. Duplicates are not checked, so adding one subscriber twice gives two entries.
         */
        public SubscriberState withSubscriber(ConnectedSubscriber p) {
            ConnectedSubscriber[] c = subscribers;
            int len = c.length;

            ConnectedSubscriber[] c2 = new ConnectedSubscriber[len + 1];
            System.arraycopy(c, 0, c2, 0, len);
            c2[len] = p;

            return new SubscriberState(terminated, c2);
        }

        public SubscriberState withoutSubscriber(ConnectedSubscriber p) {
            ConnectedSubscriber[] c = subscribers;
            int len = c.length;

            if (len == 1 && c[0] == p) {
                return UNSUBSCRIBED;
            }
            if (len == 0) {
                return this;
            }

            ConnectedSubscriber[] c2 = new ConnectedSubscriber[len - 1];

            int j = 0;
            for (int i = 0; i < len; i++) {
                ConnectedSubscriber p1 = c[i];
                if (p1 != p) {
                    // p is not in the array
                    if (j == len - 1) {
                        // With [a, b] and p = c, a is copied (j = 1), then b finds j == len - 1
                        // and the unchanged state is returned.
                        return this;
                    }
                    c2[j] = p1;
                    j++;
                }
            }


            if (j == 0) {
                return UNSUBSCRIBED;
            }
            // Reached when p occurred more than once: [a, p, p] ends with j = 1 and c2 is trimmed
            // to [a], so every copy of p is removed.
            if (j < len - 1) {
                ConnectedSubscriber[] c3 = new ConnectedSubscriber[j];
                System.arraycopy(c2, 0, c3, 0, j);
                c2 = c3;
            }
            return new SubscriberState(terminated, c2);
        }
    }

    /**
     * Forwards the three callbacks to the wrapped subscriber, keeps a per-subscriber value slot,
     * and uses its own monitor to queue values that arrive during another delivery.
     */
    public static final class ConnectedSubscriber implements ResultCallback10 {
        private volatile Object value;
        final BaseSubscriber subscriber;
        boolean unset = true;

        public ConnectedSubscriber(BaseSubscriber subscriber) {
            super();
            this.subscriber = subscriber;
        }

        boolean done;
        volatile boolean caughtUp;

        boolean emitting;
        List<Object> queue;

        /**
         * Before done is set, a call that finds emitting true queues the value for the drain loop
         * and returns; otherwise it sets done and delivers at once. Once done is true, the lock is
         * skipped and values go straight to NotificationLite.accept.
         */
        public void emit(Object obj) {
            if (!done) {
                synchronized (this) {
                    unset = false;
                    if (emitting) {
                        if (queue == null) {
                            queue = new ArrayList<Object>();
                        }
                        queue.add(obj);
                        return;
                    }
                }
                done = true;
            }

            NotificationLite.accept(subscriber, obj);
        }

        public void emitIfPresent(Object obj) {
            if (obj != null) {
                NotificationLite.accept(subscriber, obj);
            }
        }

        /**
         * Delivers the given list, then obj, then keeps swapping out the queue under the lock
         * until it is empty, clearing emitting at that moment so that later values are no longer
         * queued.
         */
        public void drain(List<Object> s, Object obj) {

            boolean reachedLimitedOrUnsubscribed = false;
            try {
                boolean delayComplete = true;
                if (s != null) {
                    for (Object value : s) {
                        emitIfPresent(value);
                    }
                }
                if (delayComplete) {
                    delayComplete = false;
                    emitIfPresent(obj);
                }
                while (true) {
                    synchronized (this) {
                        s = queue;
                        queue = null;
                        if (s == null) {
                            emitting = false;
                            reachedLimitedOrUnsubscribed = true;
                            break;
                        }
                    }

                    for (Object v : s) {
                        emitIfPresent(v);
                    }
                }

            } finally {

                // If a delivery threw, emitting is still reset here, so a later completeWith is
                // not blocked by the flag.
                if (!reachedLimitedOrUnsubscribed) {
                    synchronized (this) {
                        emitting = false;
                    }
                }

            }
        }

        /**
         * Acts only while no value has been emitted and no drain is running; a non-null obj then
         * sets emitting and is delivered through drain, while null just marks the value as set.
         */
        public void completeWith(Object obj) {
            boolean emit;
            synchronized (this) {
                if (unset && !emitting) {
                    unset = false;
                    emit = obj != null;
                    emitting = emit;
                } else {
                    return;
                }
            }
            if (obj != null) {
                drain(null, obj);
            }
        }

        public ResultCallback10 getSubscriber() {
            return subscriber;
        }

        public <I> I getValue() {
            return (I) value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public void onCompleted() {
            subscriber.onCompleted();
        }

        @Override
        public void onNext(Object obj) {
            subscriber.onNext(obj);
        }

        @Override
        public void onError(Throwable error) {
            subscriber.onError(error);
        }
    }

    /**
     * Retries until the compare-and-set installs a state with the subscriber appended, so
     * concurrent adds are not lost; a terminated state ends the loop with onTerminated and false.
     */
    public boolean add(final PublishSubject.ConnectedSubscriber subscriber) {
        PublishSubject.SubscriberState suc;
        do {
            suc = (PublishSubject.SubscriberState) get();
            if (suc.terminated) {
                onTerminated.call(subscriber);
                return false;
            }
        } while (!compareAndSet(suc, suc.withSubscriber(subscriber)));
        onAdded.call(subscriber);
        return true;
    }

    public void registerUnsubscribe(BaseSubscriber subscriber, PublishSubject.ConnectedSubscriber ps) {
        subscriber.add(Subscriptions.create(new RemoveSubscriberAction(this, ps)));
    }

    public void subscribe(BaseSubscriber subscriber) {
        PublishSubject.ConnectedSubscriber ps = new PublishSubject.ConnectedSubscriber(subscriber);
        // Registered before add, so the removal action is attached by the time the subscriber can
        // appear in the state.
        registerUnsubscribe(subscriber, ps);
        onSubscribe.call(ps);

        // The subscriber may have unsubscribed while being added
        if (!subscriber.isUnsubscribed() && add(ps) && subscriber.isUnsubscribed()) {
            // Reached only when add succeeded and an unsubscribe landed in between; an
            // already-unsubscribed subscriber is never added, and a false add needs no removal.
            remove(ps);
        }
    }

    @Override
    public void call(Object o) {
        subscribe((BaseSubscriber) o);
    }

    public Object getValue() {
        return lastValue;
    }

    /**
     * Stores the value and returns the current subscribers but, unlike terminate, leaves the state
     * and the active flag unchanged.
     */
    public PublishSubject.ConnectedSubscriber[] terminateWithValue(Object value) {
        setValue(value);
        return ((PublishSubject.SubscriberState) get()).subscribers;
    }

    public PublishSubject.ConnectedSubscriber[] getSubscribers() {
        return ((PublishSubject.SubscriberState) get()).subscribers;
    }

    /**
     * A terminated state, or an absent subscriber (withoutSubscriber returns the same state), ends
     * the loop without a write; a lost compare-and-set race retries with the fresh state.
     */
    public void remove(final PublishSubject.ConnectedSubscriber subscriber) {
        for (; ; ) {
            PublishSubject.SubscriberState current = (PublishSubject.SubscriberState) get();
            if (current.terminated) {
                return;
            }

            PublishSubject.SubscriberState next = current.withoutSubscriber(subscriber);
            if (next == current || compareAndSet(current, next)) {
                return;
            }
        }
    }

    public void setValue(Object value) {
        lastValue = value;
    }

    /**
     * Repeat calls return the empty array. getAndSet returns exactly the state it replaced, so two
     * racing calls cannot both hand out the same subscribers.
     */
    public PublishSubject.ConnectedSubscriber[] terminate(Object value) {
        setValue(value);
        active = false;

        PublishSubject.SubscriberState curr = (PublishSubject.SubscriberState) get();
        if (curr.terminated) {
            return PublishSubject.SubscriberState.EMPTY_SUBSCRIBERS;
        }
        return ((PublishSubject.SubscriberState) getAndSet(PublishSubject.SubscriberState.TERMINATED)).subscribers;
    }
}
