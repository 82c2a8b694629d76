/*
 * Drops one use of the owner's shared subscription while holding the owner's lock. When the last
 * use goes and the subscription is still the current one, it unsubscribes the scheduler and
 * subscription and installs a fresh i54.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAction3 implements VoidAction {
    final SharedSubscriber owner;
    final i54 subscriber;

    public UnsubscribeAction3(SharedSubscriber sharedSubscriber, i54 compositeSubscription) {
        this.owner = sharedSubscriber;
        this.subscriber = compositeSubscription;
    }

    @Override
    public void call() {
        this.owner.lock.lock();
        try {
            // If the owner has replaced its subscription, && stops before the decrement, so this
            // action changes nothing. A count going from 2 to 1 keeps the subscription, and from 1
            // to 0 tears it down.
            if (this.owner.scheduler2 == this.subscriber && this.owner.activeCount.decrementAndGet() == 0) {
                // An ach scheduler is unsubscribed before the subscription itself.
                if (SharedSubscriber.getScheduler(this.owner) instanceof ach) {
                    ((ach) SharedSubscriber.getScheduler(this.owner)).unsubscribe();
                }
                this.owner.scheduler2.unsubscribe();
                // A new instance lets later users start clean, and it makes older actions fail the
                // identity check.
                this.owner.scheduler2 = new i54();
            }
        } finally {
            // The lock is released even if an unsubscribe throws.
            this.owner.lock.unlock();
        }
    }
}
