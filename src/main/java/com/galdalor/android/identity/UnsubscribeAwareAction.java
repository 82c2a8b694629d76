/*
 * Runs a wrapped action only if the subscriber has not unsubscribed at the moment of the call;
 * otherwise the call does nothing.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAwareAction implements VoidAction {
    final z77.a subscriber;
    final VoidAction action;

    public UnsubscribeAwareAction(z77.a subscriber, VoidAction action) {
        this.subscriber = subscriber;
        this.action = action;
    }

    @Override
    public void call() {
        if (!subscriber.isUnsubscribed()) {
            action.call();
        }

    }
}
