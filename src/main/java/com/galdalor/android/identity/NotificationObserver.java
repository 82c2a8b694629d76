/*
 * Turns completion, success values and errors into rx Notifications and passes each one to the
 * single consumer. The consumer sees all three outcomes through its one call method.
 */
package com.galdalor.android.identity;

import rx.Notification;

/**
 * Observer adapter that issues incoming notifications through a SAM (Single Abstract Method).
 */
public final class NotificationObserver implements ResultCallback10 {

    final NotificationConsumer subscriber;

    public NotificationObserver(NotificationConsumer subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onComplete() {
        subscriber.call(Notification.createOnCompleted());
    }

    @Override
    public void onSuccess(Object t) {
        // A success value becomes an onNext notification.
        subscriber.call(Notification.createOnNext(t));
    }

    @Override
    public void onError(Throwable e) {
        subscriber.call(Notification.createOnError(e));
    }
}
