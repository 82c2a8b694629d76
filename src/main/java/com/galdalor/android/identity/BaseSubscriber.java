/*
 * Abstract subscriber that counts demand until a producer is attached and then hands demand to
 * that producer through onTimestamp. Requests made before setProducer accumulate in requested,
 * saturating at Long.MAX_VALUE. setProducer then defers to the parent subscriber when one exists
 * and no demand was recorded here; otherwise it passes the stored count, or Long.MAX_VALUE when
 * nothing was ever requested. A child built through the one-argument constructor reuses its
 * parent's SubscriptionGroup, so unsubscribing either one ends both.
 */
package com.galdalor.android.identity;

public abstract class BaseSubscriber implements ResultCallback10, Subscription {
    private static final long NOT_SET = Long.MIN_VALUE;
    private final BaseSubscriber parent;
    private LongCallback producer;
    /**
     * Pending demand before a producer exists; Long.MIN_VALUE means no request yet, which no real
     * count can equal because request rejects negatives.
     */
    private long requested;
    private final SubscriptionGroup subscriptions;

    public BaseSubscriber() {
        this(null, false);
    }

    /**
     * The first request replaces the marker. Later sums that overflow turn negative and are
     * clamped, e.g. Long.MAX_VALUE - 1 plus 5 stores Long.MAX_VALUE.
     */
    private void addRequested(long j) {
        long j2 = this.requested;
        if (j2 == Long.MIN_VALUE) {
            this.requested = j;
            return;
        }
        long j3 = j2 + j;
        if (j3 < 0) {
            this.requested = Long.MAX_VALUE;
        } else {
            this.requested = j3;
        }
    }

    public final void request(long j) {
        if (j < 0) {
            throw new IllegalArgumentException(MessageFormatter2.concat("number requested cannot be negative: ", j));
        }
        LongCallback longCallback;
        // The producer is read under the lock, but onTimestamp runs after the lock is released, so
        // this monitor is not held while the producer works.
        synchronized (this) {
            longCallback = this.producer;
            if (longCallback == null) {
                addRequested(j);
                return;
            }
        }
        longCallback.onTimestamp(j);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.isUnsubscribed();
    }

    public void onStart() {
    }

    public final void add(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onSuccess(Object obj);

    public void setProducer(LongCallback longCallback) {
        long j;
        BaseSubscriber baseSubscriber;
        boolean z;
        synchronized (this) {
            j = this.requested;
            this.producer = longCallback;
            baseSubscriber = this.parent;
            // Delegation happens only with a parent and no demand recorded here; any earlier
            // request keeps the producer on this subscriber.
            z = baseSubscriber != null && j == Long.MIN_VALUE;
        }
        if (z) {
            baseSubscriber.setProducer(longCallback);
        } else if (j == Long.MIN_VALUE) {
            // No demand and no parent means the producer is asked for an unbounded amount.
            longCallback.onTimestamp(Long.MAX_VALUE);
        } else {
            longCallback.onTimestamp(j);
        }
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }

    public BaseSubscriber(BaseSubscriber baseSubscriber) {
        this(baseSubscriber, true);
    }

    public BaseSubscriber(BaseSubscriber baseSubscriber, boolean z) {
        this.requested = Long.MIN_VALUE;
        this.parent = baseSubscriber;
        // The group is shared only when sharing was requested and a parent exists; the no-argument
        // constructor passes false and gets its own group.
        this.subscriptions = (!z || baseSubscriber == null) ? new SubscriptionGroup() : baseSubscriber.subscriptions;
    }
}
