/*
 * Callback that, for each subscriber it receives, signals an already-unsubscribed subscription and
 * then delivers the stored error.
 */
package com.galdalor.android.identity;

public final class ErrorOnSubscribe implements ThreadedTaskRunner.Callback {

    final Throwable error;

    public ErrorOnSubscribe(Throwable $error) {
        this.error = $error;
    }

    public void emitError(Subscriber subscriber) {
        // onSubscribe is called before onError, so the subscriber holds a subscription before it
        // gets the terminal signal.
        subscriber.onSubscribe(Subscriptions.unsubscribed());
        subscriber.onError(this.error);
    }

    @Override
    public void call(Object subscriber) {
        emitError((Subscriber)subscriber);
    }
}
