package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.subscriptions.Unsubscribed;

/**
 * A Subscription container that holds a single subscription which can be swapped
 * atomically; unsubscribing the container unsubscribes the contained Subscription.
 */
public final class SubscriptionHolder2 extends AtomicReference implements Subscription {
    private static final long serialVersionUID = 995205034283130269L;

    /**
     * Constructs an empty SubscriptionHolder2.
     */
    public SubscriptionHolder2() {
        super();
    }

    /**
     * Constructs a SubscriptionHolder2 with the initial subscription.
     * @param initial the initial subscription instance
     */
    public SubscriptionHolder2(Subscription initial) {
        // An ordered store is enough here, because no other thread can hold this instance during
        // construction.
        lazySet(initial);
    }

    /**
     * Returns the contained subscription; if this
     * {@code SubscriptionHolder2} is unsubscribed, it returns {@link Subscriptions#empty()}.
     * @return the contained subscription.
     */
    public Subscription getOrEmpty() {
        Subscription s = (Subscription) super.get();
        // Unsubscribed.INSTANCE is the terminal sentinel. Callers receive an empty subscription
        // instead of the sentinel.
        if (s == Unsubscribed.INSTANCE) {
            return Subscriptions.empty();
        }
        return s;
    }

    /**
     * Atomically replaces the current subscription with the <em>next</em> one but
     * doesn't cancel it nor compares its identity.
     * If the {@code SubscriptionHolder2} has been unsubscribed, the <em>next</em> subscription is
     * cancelled.
     * @param next the next subscription, null clears the current subscription.
     * @return false if the {@code SubscriptionHolder2} has been unsubscribed, true otherwise.
     */
    public boolean replace(Subscription next) {
        // A failed compareAndSet means another thread changed the value. Reload and retry until
        // the value is set or the sentinel is seen.
        for (;;) {
            Subscription current = (Subscription) get();
            Unsubscribed unsubscribed = Unsubscribed.INSTANCE;
            if (current == unsubscribed) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            // The previous subscription is left running; the caller stays responsible for it.
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Tries once to set the current subscription to {@code next} without cancelling the old one.
     * If the {@code SubscriptionHolder2} is already unsubscribed, the passed {@code next} is canceled.
     * @param next the next subscription
     * @return false if the {@code SubscriptionHolder2} has been unsubscribed, true otherwise.
     */
    public boolean setWeak(Subscription next) {
        Subscription current = (Subscription) get();
        Unsubscribed unsubscribed = Unsubscribed.INSTANCE;

        // atomically ensure that even if unsubscription
        // happened in between the get() and our compareAndSet, it would not
        // result in a leaked subscription
        if (current == unsubscribed) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        if (compareAndSet(current, next)) {
            return true;
        }
        current = (Subscription) get();
        if (current == unsubscribed) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        return true;
    }

    /**
     * Atomically replaces the current subscription with the <em>next</em> one and
     * unsubscribes the previous one.
     * If the {@code SubscriptionHolder2} has been unsubscribed, the <em>next</em> subscription is
     * cancelled.
     * @param next the next subscription, null clears the current subscription.
     * @return false if the {@code SubscriptionHolder2} has been unsubscribed, true otherwise.
     */
    public boolean replaceAndUnsubscribe(Subscription next) {
        for (;;) {
            Subscription current = (Subscription) get();
            Unsubscribed unsubscribed = Unsubscribed.INSTANCE;
            if (current == unsubscribed) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                // Only the thread whose compareAndSet succeeded unsubscribes the old value, so it
                // is cancelled once.
                if (current != null) {
                    current.unsubscribe();
                }
                return true;
            }
        }
    }

    /**
     * Tries once to set the current subscription to {@code next} without cancelling the old one.
     * If the {@code SubscriptionHolder2} is unsubscribed, or the attempt fails, {@code next} is cancelled.
     * @return true if {@code next} was set or the attempt failed because the holder got unsubscribed,
     * false otherwise.
     */
    public boolean trySetIfOpen(Subscription next) {
        Subscription current = (Subscription) get();
        Unsubscribed unsubscribed = Unsubscribed.INSTANCE;
        if (current == unsubscribed) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        if (compareAndSet(current, next)) {
            return true;
        }
        // After a lost compareAndSet, next is always unsubscribed. The result is true only if the
        // holder became unsubscribed, false if another value won.
        current = (Subscription) get();
        if (next != null) {
            next.unsubscribe();
        }
        return current == unsubscribed;
    }

    @Override
    public boolean isUnsubscribed() {
        return get() == Unsubscribed.INSTANCE;
    }

    @Override
    public void unsubscribe() {
        Subscription current = (Subscription) get();
        Unsubscribed unsubscribed = Unsubscribed.INSTANCE;
        // The pre-check skips the write when the holder is already unsubscribed.
        if (current != unsubscribed) {
            // getAndSet hands the old subscription to exactly one caller, so concurrent
            // unsubscribe calls cancel it only once.
            current = (Subscription) getAndSet(unsubscribed);
            // null means the holder was empty. The sentinel means another thread already
            // unsubscribed it.
            if (current != null && current != unsubscribed) {
                current.unsubscribe();
            }
        }
    }
}
