/*
 * Action wrapper that runs the inner action, then unsubscribes the given subscription. The
 * unsubscribe happens even when the action throws.
 */
package com.galdalor.android.identity;

public final class UnsubscribingAction3 implements VoidAction {
    private VoidAction action;
    private Subscriber subscription;

    public UnsubscribingAction3(VoidAction action, Subscriber subscription) {
        this.action = action;
        this.subscription = subscription;
    }

    @Override
    public void call() {
        try {
            this.action.call();
        } finally {
            this.subscription.unsubscribe();
        }

    }
}
