/*
 * Groups Subscription objects so they can be unsubscribed together, using a one-way unsubscribed
 * flag. The volatile flag allows a quick unlocked check. Each change to the set happens under the
 * object's monitor, and the flag is checked again inside. After unsubscribe, the set is dropped,
 * and anything later passed to add or addAll is unsubscribed at once instead of stored. clear only
 * unsubscribes the current members and leaves the composite usable.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CompositeSubscription implements Subscription {
    private volatile boolean unsubscribed;
    /**
     * Created lazily. It is null before the first add, and again after unsubscribe or clear.
     */
    private Set<Subscription> subscriptions;

    public CompositeSubscription() {
    }

    public CompositeSubscription(Subscription... subscriptions) {
        this.subscriptions = new HashSet<>(Arrays.asList(subscriptions));
    }

    /**
     * Runs on a set that has already been detached from the field, outside the lock. Every member
     * is tried even if an earlier one throws. The collected throwables go to ErrorHandler.rethrow
     * once the loop ends, or null if none were caught.
     */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        ErrorHandler.rethrow(es);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    public void add(Subscription s) {
        // A member that is already unsubscribed is dropped rather than stored.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed) {
                    if (this.subscriptions == null) {
                        this.subscriptions = new HashSet<>(4);
                    }
                    this.subscriptions.add(s);
                    return;
                }
            }
        }
        // Reached only when the composite is already unsubscribed, so the new member is closed
        // immediately rather than held by a dead container.
        s.unsubscribe();
    }

    public void addAll(Subscription... s) {
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed) {
                    if (this.subscriptions == null) {
                        // The set is sized by the argument count. Members already unsubscribed are
                        // skipped in the loop below.
                        this.subscriptions = new HashSet<>(s.length);
                    }
                    for (Subscription t : s) {
                        if (!t.isUnsubscribed()) {
                            this.subscriptions.add(t);
                        }
                    }
                    return;
                }
            }
        }
        for (Subscription subscription : s) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        Set<Subscription> set;
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed) {
                    // The flag is set and the set detached in one locked step. A concurrent add
                    // either gets in first and is unsubscribed below, or sees the flag and
                    // unsubscribes its own argument.
                    this.unsubscribed = true;
                    set = this.subscriptions;
                    this.subscriptions = null;
                } else {
                    return;
                }
            }
            unsubscribeAll(set);
        }
    }

    public boolean hasSubscriptions() {
        boolean z;
        if (this.unsubscribed) {
            return false;
        }
        synchronized (this) {
            z = (this.unsubscribed || this.subscriptions == null || this.subscriptions.isEmpty()) ? false : true;
        }
        return z;
    }

    public void remove(Subscription subscription) {
        if (!this.unsubscribed) {
            boolean unsubscribe;
            synchronized (this) {
                if (this.unsubscribed || this.subscriptions == null) {
                    return;
                }
                // Only a subscription that was actually in the set gets unsubscribed. Removing one
                // that is not present does nothing.
                unsubscribe = this.subscriptions.remove(subscription);
            }
            if (unsubscribe) {
                subscription.unsubscribe();
            }
        }
    }

    public void clear() {
        Set<Subscription> set;
        if (!this.unsubscribed) {
            synchronized (this) {
                // Unlike unsubscribe, the flag stays false, so later add calls keep storing
                // members in a fresh set.
                if (!this.unsubscribed && this.subscriptions != null) {
                    set = this.subscriptions;
                    this.subscriptions = null;
                } else {
                    return;
                }
            }
            unsubscribeAll(set);
        }
    }
}
