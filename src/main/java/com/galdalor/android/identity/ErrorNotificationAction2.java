/*
 * Adapts an error callback: a Throwable passed to call is wrapped with Notification.d and handed
 * to the delegate action.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class ErrorNotificationAction2 implements Action1 {
    final NotificationSource source;
    final Action1 delegate;

    public ErrorNotificationAction2(NotificationSource source, Action1 delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    public void onError(Throwable e) {
        delegate.call(Notification.d(e));
    }

    @Override
    public void call(Object error) {
        // The cast means a non-Throwable argument throws ClassCastException before the delegate is
        // reached.
        this.onError((Throwable) error);
    }
}
