/*
 * Completable source that, on each subscription, asks the stored callable for a Throwable and
 * delivers it to the subscriber through onError; it never completes normally.
 */
package com.galdalor.android.identity;

public final class DeferredErrorOnSubscribe implements Completable.OnSubscribe {

    final ValueCallable callable;

    public DeferredErrorOnSubscribe(ValueCallable valueCallable) {
        this.callable = valueCallable;
    }

    // Signals the error produced by the callable, or a NullPointerException when it yields null.
    public void emitError(Subscriber subscriber) {
        // The subscriber first gets an already-unsubscribed subscription, so there is nothing left
        // to cancel when the error arrives.
        subscriber.onSubscribe(Subscriptions.unsubscribed());
        Throwable toEmit;
        try {
            // A thrown error, or a ClassCastException from a result that is not a Throwable, is
            // caught and becomes the emitted error itself.
            toEmit = (Throwable) this.callable.call();
        } catch (Throwable error) {
            toEmit = error;
        }

        if (toEmit == null) {
            toEmit = new NullPointerException("The error supplied is null");
        }

        subscriber.onError(toEmit);
    }

    @Override
    public void call(Object subscriber) {
        this.emitError((Subscriber) subscriber);
    }
}
