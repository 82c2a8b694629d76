/*
 * Watches one left-side window of a join. On its first completion or success it asks the owning
 * subscriber to expire the entry at its index, and errors go to the owner.
 */
package com.galdalor.android.identity;

public final class ResultObserver extends BaseSubscriber {
    final JoinOperator.JoinSubscription.LeftJoinSubscriber owner;
    boolean pending;

    public ResultObserver(JoinOperator.JoinSubscription.LeftJoinSubscriber leftJoinSubscriber, int i) {
        this.pending = true;
        this.owner = leftJoinSubscriber;
        this.index = i;
    }

    final int index;

    @Override
    public void onComplete() {
        // pending makes expiry happen at most once: onSuccess and then onComplete call expireLeft
        // only for the first.
        if (this.pending) {
            this.pending = false;
            this.owner.expireLeft(this.index, this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // Errors skip the pending check.
        this.owner.onError(th);
    }
}
