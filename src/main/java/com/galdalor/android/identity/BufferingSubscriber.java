/*
 * Forwards values and terminal signals to actual and tracks a changing set of ChildSubscriber
 * objects whose requested counts drive upstream demand. drain is serialised by the emitting and
 * missed flags on this. It takes the largest requested count seen and passes the increase to the
 * producer through updateRequested, or holds it in pendingRequest until setProducer supplies one.
 * After every value or terminal signal, emitChildren hands each current child to
 * actual.onSubscribe. It uses a cached array that is refreshed only when version shows the set
 * changed. Children are added and removed under a lock on the children set.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BufferingSubscriber extends BaseSubscriber {

    /**
     * Shared empty array, used before any child exists and whenever the set becomes empty.
     */
    static final ChildSubscriber[] EMPTY_CHILDREN = new ChildSubscriber[0];
    static final ChildSubscriber[] EMPTY_CHILDREN_ALT = new ChildSubscriber[0];
    final ObjectHashSet children;
    final Subscriber2 actual;
    /**
     * Copy of the set's table, reused by emitChildren; it may contain null slots.
     */
    ChildSubscriber[] cachedChildren;
    /**
     * Receives demand increases; it can be set only once, through setProducer.
     */
    volatile LongCallback producer3;
    volatile boolean terminated;
    final AtomicBoolean initialized;
    /**
     * Incremented on each add or remove so that emitChildren can tell its cached copy is stale.
     */
    volatile long version;
    /** Guarded by this. */
    boolean emitting;
    /** Guarded by this. */
    List<ChildSubscriber> pendingChildren;
    /** Guarded by this. */
    boolean hasNullChild;
    /** Guarded by this. */
    boolean missed;
    /**
     * Version at which the cache was last copied; only emitChildren reads or writes it.
     */
    long lastVersion;
    /**
     * Largest requested count passed on so far; it never decreases, because drain always hands
     * updateRequested a max that includes it.
     */
    long requested2;
    /**
     * Demand that arrived before any producer existed, capped at Long.MAX_VALUE.
     */
    long pendingRequest;
    /**
     * Set by the first terminal signal; later values and terminal signals are ignored.
     */
    boolean done;

    public BufferingSubscriber(Subscriber2 actual) {
        this.actual = actual;
        this.children = new ObjectHashSet();
        this.cachedChildren = EMPTY_CHILDREN;
        this.initialized = new AtomicBoolean();
        request(0L);
    }

    public boolean addChild(ChildSubscriber child) {
        if (child == null) {
            throw new NullPointerException();
        }
        // Checked once without the lock as a fast path, then again under it, so no child is added
        // once terminated is seen.
        if (this.terminated) {
            return false;
        } else {
            synchronized(this.children) {
                if (this.terminated) {
                    return false;
                } else {
                    this.children.add(child);
                    ++this.version;
                    return true;
                }
            }
        }
    }

    public ChildSubscriber[] snapshotChildren() {
        synchronized(this.children) {
            // The copy has the full table length, so it can include null entries, which every
            // caller skips.
            Object[] array = this.children.getTable();
            int size = array.length;
            ChildSubscriber[] toReturn = new ChildSubscriber[size];
            System.arraycopy(array, 0, toReturn, 0, size);
            return toReturn;
        }
    }

    public void scheduleInitialRequest() {
        this.add(Subscriptions.create(new OnceAction(this)));
    }

    // Passes the change in requested amount to the producer, or accumulates it until one is set.
    public void updateRequested(long newR, long oldR) {
        long previouslyUncommitted = this.pendingRequest;
        LongCallback currentProducer = this.producer3;
        // delta is never negative when called from drain, since newR there is a max that includes
        // oldR.
        long delta = newR - oldR;
        if (delta != 0L) {
            this.requested2 = newR;
            if (currentProducer != null) {
                if (previouslyUncommitted != 0L) {
                    this.pendingRequest = 0L;
                    // Held demand is flushed together with the new increase in one call; for
                    // example, 3 held plus a delta of 2 sends 5.
                    currentProducer.onTimestamp(previouslyUncommitted + delta);
                } else {
                    currentProducer.onTimestamp(delta);
                }
            } else {
                long toAdd = previouslyUncommitted + delta;
                // newR and oldR are never negative here, so a negative sum can only come from long
                // overflow, and the total is capped at Long.MAX_VALUE.
                if (toAdd < 0L) {
                    toAdd = Long.MAX_VALUE;
                }

                this.pendingRequest = toAdd;
            }
        } else if (previouslyUncommitted != 0L && currentProducer != null) {
            this.pendingRequest = 0L;
            currentProducer.onTimestamp(previouslyUncommitted);
        }

    }

    public void removeChild(ChildSubscriber child) {
        if (!this.terminated) {
            synchronized(this.children) {
                if (this.terminated) {
                    return;
                }

                this.children.remove(child);
                // An empty set resets the cache to the shared empty array; version still changes
                // below.
                if (this.children.isEmpty()) {
                    this.cachedChildren = EMPTY_CHILDREN;
                }

                ++this.version;
            }
        }
    }

    /**
     * A non-null child limits the demand check to that one child; null means scan every child.
     */
    public void drain(ChildSubscriber child) {
        if (!this.isUnsubscribed()) {
            synchronized(this) {
                // Another thread is already draining, so the work is recorded for it and this call
                // returns. This keeps updates to requested2 on one thread at a time.
                if (this.emitting) {
                    if (child != null) {
                        List<ChildSubscriber> list = this.pendingChildren;
                        if (list == null) {
                            list = new ArrayList<>();
                            this.pendingChildren = list;
                        }

                        list.add(child);
                    } else {
                        this.hasNullChild = true;
                    }

                    this.missed = true;
                    return;
                }

                this.emitting = true;
            }

            long oldR = this.requested2;
            long newR;
            if (child != null) {
                newR = Math.max(oldR, child.requested.get());
            } else {
                newR = oldR;
                ChildSubscriber[] children = this.snapshotChildren();
                int n = children.length;

                for (int i = 0; i < n; ++i) {
                    ChildSubscriber s = children[i];
                    if (s != null) {
                        long r = s.requested.get();
                        newR = Math.max(newR, r);
                    }
                }
            }

            this.updateRequested(newR, oldR);

            // Loops until a pass finds no missed flag; each pass handles only the work recorded
            // while the previous pass ran.
            while(!this.isUnsubscribed()) {
                List<ChildSubscriber> list;
                boolean hasParent;
                synchronized(this) {
                    if (!this.missed) {
                        this.emitting = false;
                        return;
                    }

                    this.missed = false;
                    list = this.pendingChildren;
                    this.pendingChildren = null;
                    hasParent = this.hasNullChild;
                    this.hasNullChild = false;
                }

                oldR = this.requested2;
                newR = oldR;
                if (list != null) {
                    for (ChildSubscriber s : list) {
                        newR = Math.max(newR, s.requested.get());
                    }
                }

                if (hasParent) {
                    ChildSubscriber[] children = this.snapshotChildren();
                    int n = children.length;

                    for (int i = 0; i < n; ++i) {
                        ChildSubscriber s = children[i];
                        if (s != null) {
                            long r = s.requested.get();
                            newR = Math.max(newR, r);
                        }
                    }
                }

                this.updateRequested(newR, oldR);
            }

        }
    }

    public void emitChildren() {
        // The version is compared outside the lock first, so an unchanged set costs no locking.
        ChildSubscriber[] children = this.cachedChildren;
        long currentVersion = this.lastVersion;
        long nowVersion = this.version;
        if (currentVersion != nowVersion) {
            synchronized(this.children) {
                children = this.cachedChildren;
                Object[] array = this.children.getTable();
                int size = array.length;
                // The cached array is reallocated only when the table length differs; otherwise it
                // is overwritten in place.
                if (children.length != size) {
                    children = new ChildSubscriber[size];
                    this.cachedChildren = children;
                }

                System.arraycopy(array, 0, children, 0, size);
                this.lastVersion = this.version;
            }
        }

        Subscriber2 dest = this.actual;
        int n = children.length;

        for (int i = 0; i < n; ++i) {
            ChildSubscriber child = children[i];
            if (child != null) {
                // Every non-null child is handed to actual on each call, that is, after every
                // value and terminal signal, not just when it joined.
                dest.onSubscribe(child);
            }
        }

    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;

            try {
                this.actual.complete();
                this.emitChildren();
            } finally {
                // unsubscribe runs even if actual or emitChildren throws.
                this.unsubscribe();
            }

        }
    }

    @Override
    public void onSuccess(Object value) {
        if (!this.done) {
            this.actual.onNext(value);
            this.emitChildren();
        }
    }

    @Override
    public void setProducer(LongCallback p) {
        if (this.producer3 != null) {
            throw new IllegalStateException("Only a single producer can be set on a Subscriber.");
        } else {
            this.producer3 = p;
            // Rescans all children so that demand gathered before the producer existed reaches it
            // at once.
            this.drain(null);
            this.emitChildren();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!this.done) {
            this.done = true;

            try {
                this.actual.onError(e);
                this.emitChildren();
            } finally {
                this.unsubscribe();
            }

        }
    }
}
