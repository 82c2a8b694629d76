/*
 * Wraps an action so that it runs only while the worker is still subscribed.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAwareAction2 implements VoidAction {
    final ActionScheduler.Worker subscriber;
    final VoidAction action;

    public UnsubscribeAwareAction2(ActionScheduler.Worker subscriber, VoidAction action) {
        this.subscriber = subscriber;
        this.action = action;
    }

    @Override
    public void call() {
        // Subscription is checked at call time, so unsubscribing after scheduling the wrapper
        // still suppresses the action.
        if (!this.subscriber.isUnsubscribed()) {
            this.action.call();
        }
    }
}
