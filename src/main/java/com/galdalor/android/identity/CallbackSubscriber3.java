/*
 * Adapts a subscription to two i90 callbacks: f routes a value to nextAction and onError routes a
 * Throwable to errorAction, and each call ends with unsubscribe.
 */
package com.galdalor.android.identity;

/**
 * Forwards a single value or an error to the given callbacks and unsubscribes afterwards.
 */
public final class CallbackSubscriber3 extends AutoUnsubscribingSubscriber {
    final SingleValueSource parent;
    final i90 errorAction;
    final i90 nextAction;

    public CallbackSubscriber3(final SingleValueSource parent, final i90 errorAction,
            final i90 nextAction) {
        this.parent = parent;
        this.errorAction = errorAction;
        this.nextAction = nextAction;
    }

    @Override
    public final void f(Object t) {
        try {
            nextAction.call(t);
        } finally {
            // The finally block unsubscribes even when nextAction throws, so the subscription is
            // released and the exception still reaches the caller.
            unsubscribe();
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            errorAction.call(e);
        } finally {
            // As in f, unsubscription runs whether or not errorAction throws.
            unsubscribe();
        }
    }
}
