/*
 * An action that delivers a stored error to a subscriber's observer and then unsubscribes that
 * subscriber's subscription.
 */
package com.galdalor.android.identity;

public final class ErrorNotifier implements Action0 {

    final Throwable error;
    final SubscriberWrapper subscriber;

    public ErrorNotifier(SubscriberWrapper subscriberwrapper, Throwable throwable) {
        this.subscriber = subscriberwrapper;
        this.error = throwable;
    }

    @Override
    public void call() {
        try {
            this.subscriber.observer.onError(this.error);
        } finally {
            // Placed in finally so the subscription is dropped even when onError throws.
            this.subscriber.subscription.unsubscribe();
        }
    }
}
