/*
 * Shares one ConnectableObservable among several subscribers and counts them. The subscriber that
 * raises the count to one triggers D7 with a ConnectionAction. Later subscribers are attached
 * through replay to the current CompositeSubscription. One ReentrantLock serializes subscribe; for
 * the first subscriber, an AtomicBoolean records whether this method must still release it.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedSubscriber implements Observable.OnSubscribe {
    /**
     * Starts at zero; the subscriber that raises it to one connects the source.
     */
    final AtomicInteger activeCount = new AtomicInteger(0);
    final ReentrantLock lock = new ReentrantLock();
    private final ConnectableObservable scheduler;
    /**
     * Declared volatile so threads see the composite most recently assigned to this field.
     */
    volatile CompositeSubscription scheduler2 = new CompositeSubscription();

    public SharedSubscriber(ConnectableObservable scheduler2) {
        this.scheduler = scheduler2;
    }

    private Subscription createSubscription(CompositeSubscription localSubscription) {
        return Subscriptions.a(new UnsubscribeAction3(this, localSubscription));
    }

    private Action1<Subscription> createProducer(Subscriber<Object> subscriber, AtomicBoolean islocked) {
        return new ConnectionAction(this, subscriber, islocked);
    }

    @Override
    public void call(Object obj) {
        subscribe((Subscriber) obj);
    }

    public void subscribe(Subscriber<Object> subscriber) {
        this.lock.lock();
        // The first subscriber connects the source; the lock stays held until the connection callback releases it.
        if (this.activeCount.incrementAndGet() == 1) {
            // The flag starts true and is shared with the ConnectionAction. If it is still true
            // when D7 returns or throws, the finally block unlocks here; otherwise unlocking is
            // left to whoever cleared it.
            AtomicBoolean islocked = new AtomicBoolean(true);
            try {
                this.scheduler.D7(createProducer(subscriber, islocked));
                // The return still runs the finally block, so the lock decision happens on both
                // normal exit and exception.
                return;
            } finally {
                if (islocked.get()) {
                    this.lock.unlock();
                }
            }
        } else {
            try {
                // Later subscribers attach while holding the lock, so they cannot interleave with
                // another subscribe call.
                replay(subscriber, this.scheduler2);
            } finally {
                this.lock.unlock();
            }
        }
    }

    public void replay(Subscriber<Object> subscriber, CompositeSubscription localSubscription) {
        // Attaches UnsubscribeAction3 for this composite to the subscriber before it is subscribed
        // to the source through M6.
        subscriber.add(createSubscription(localSubscription));
        this.scheduler.M6(new RefCountSubscriber(this, subscriber, subscriber, localSubscription));
    }

    public static ConnectableObservable getScheduler(SharedSubscriber scheduler2) {
        return scheduler2.scheduler;
    }
}
