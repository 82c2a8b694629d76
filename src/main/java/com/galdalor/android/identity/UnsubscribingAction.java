/*
 * Action that completes the outer work and then unsubscribes its subscription.
 */
package com.galdalor.android.identity;

public final class UnsubscribingAction implements VoidAction {
    final SubscriptionCapture outer;

    public UnsubscribingAction(SubscriptionCapture outer) {
        this.outer = outer;
    }

    @Override
    public void call() {
        try {
            this.outer.work.complete();
        } finally {
            // This is in finally, so the unsubscribe runs even when complete throws.
            this.outer.subscription.unsubscribe();
        }

    }
}
