/*
 * Subscriber that receives rx Notification objects and replays them as onNext, onError and
 * onCompleted calls on the child subscriber. The completed flag makes the first terminal event
 * final: later values are dropped and later terminal events are ignored.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class NotificationSubscriber extends BaseSubscriber {
    final BaseSubscriber childSubscriber;
    boolean completed;
    final SubscriberLiftOperator parentSubscriber;

    public NotificationSubscriber(SubscriberLiftOperator subscriberLiftOperator, BaseSubscriber baseSubscriber, BaseSubscriber baseSubscriber2) {
        super(baseSubscriber);
        this.parentSubscriber = subscriberLiftOperator;
        this.childSubscriber = baseSubscriber2;
    }

    public void onNotification(Notification notification) {
        switch (notification.getKind()) {
            case OnNext:
                // Values that arrive after an error or completion are dropped without notice.
                if (!this.completed) {
                    this.childSubscriber.onNext(notification.getValue());
                    return;
                }
                return;
            case OnError:
                onError(notification.getThrowable());
                return;
            case OnCompleted:
                onCompleted();
                return;
            // Any other kind is reported through onError, so it also ends the stream.
            default:
                onError(new IllegalArgumentException("Unsupported notification type: " + notification));
                return;
        }
    }

    @Override
    public void onCompleted() {
        // Ensures the child sees at most one terminal event. For example, OnError followed by
        // OnCompleted delivers only the error.
        if (!this.completed) {
            this.completed = true;
            this.childSubscriber.onCompleted();
        }
    }

    @Override
    public void onNext(Object obj) {
        // Every item must be a Notification; any other object throws ClassCastException.
        onNotification((Notification) obj);
    }

    @Override
    public void onError(Throwable th) {
        if (!this.completed) {
            this.completed = true;
            this.childSubscriber.onError(th);
        }
    }
}
