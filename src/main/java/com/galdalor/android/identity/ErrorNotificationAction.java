/*
 * Turns a throwable into an RxJava error notification and passes it to the wrapped action.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class ErrorNotificationAction implements Action1 {

    final ThreadedTaskRunner taskRunner;
    final Action1 action;

    public ErrorNotificationAction(final ThreadedTaskRunner taskRunner, final Action1 action) {
        this.taskRunner = taskRunner;
        this.action = action;
    }

    public void onError(final Throwable error) {
        action.call(Notification.createOnError(error));
    }

    @Override
    public void call(final Object value) {
        // The value is cast, so anything other than a Throwable fails with ClassCastException
        // before the action runs.
        onError((Throwable) value);
    }

}
