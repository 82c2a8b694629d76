/*
 * A ValueCallback that counts the notifications passed to call. While the count stays within
 * config.limit, it replaces each one with Notification.e of the count. A limit of 0 passes every
 * notification through unchanged.
 */
package com.galdalor.android.identity;

import rx.Notification;

public final class NotificationLimiter implements ValueCallback {

    final RedoOperators.CountLimit config;
    int count;

    public NotificationLimiter(RedoOperators.CountLimit countAndTime) {
        this.config = countAndTime;
    }

    public Notification applyLimit(Notification notification) {
        long limit = this.config.limit;
        if (limit == 0L) {
            return notification;
        }

        ++this.count;
        // With limit 2, the first two calls yield e(1) and e(2), and the third returns its input.
        return this.count <= limit ? Notification.e(Integer.valueOf(this.count)) : notification;
    }

    @Override
    public Object call(final Object value) {
        return this.applyLimit((Notification) value);
    }
}
