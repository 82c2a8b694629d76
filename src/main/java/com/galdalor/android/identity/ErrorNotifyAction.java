/*
 * Delivers a stored error to a subscriber's downstream at most once, then unsubscribes its
 * upstream subscription.
 */
package com.galdalor.android.identity;

public final class ErrorNotifyAction implements VoidAction {
    final OperatorSubscriber subscriber;
    final Throwable error;
    
    public ErrorNotifyAction(final OperatorSubscriber subscriber, final Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }
    
    @Override
    public void call() {
        final BaseSubscriber subscriber = this.subscriber;
        // The done flag turns repeat calls into no-ops, so onError and unsubscribe run only on the
        // first call.
        if (!subscriber.done) {
            subscriber.done = true;
            subscriber.downstream.onError(this.error);
            this.subscriber.subscription.unsubscribe();
        }
    }
}
