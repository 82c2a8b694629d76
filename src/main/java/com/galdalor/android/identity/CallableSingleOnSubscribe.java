/*
 * Defers building a ReactiveSingle until subscription: each call runs the callable and subscribes
 * the given subscriber to the single it returns.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class CallableSingleOnSubscribe implements ReactiveSingle.OnSubscribe {

    final Callable callable;

    public CallableSingleOnSubscribe(Callable callable) {
        this.callable = callable;
    }

    public void call(AutoUnsubscribingSubscriber value) {
        ReactiveSingle it;
        // The cast sits inside the try, so a result that is not a ReactiveSingle is reported and
        // sent to onError like any thrown failure.
        try {
            it = (ReactiveSingle) this.callable.call();
        } catch (Throwable t) {
            ErrorReporter.report(t);
            value.onError(t);
            return;
        }
        it.subscribe(value);
    }

    @Override
    public void call(Object o) {
        call((AutoUnsubscribingSubscriber) o);
    }
}
