/*
 * Callback bound to one presenter and one push notification that acts on the ConfigurableItem it
 * receives. A non-null item is applied to the notification through NotificationPresenter.apply,
 * and null makes the presenter show its fallback for that notification instead. Exactly one of the
 * two branches runs per call.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationResultHandler extends Lambda implements Function1 {
    final PushNotification $notification;
    final NotificationPresenter this$0;

    public NotificationResultHandler(NotificationPresenter notificationPresenter, PushNotification pushNotification) {
        super(1);
        this.this$0 = notificationPresenter;
        this.$notification = pushNotification;
    }

    @Override
    public Object invoke(Object o) {
        // The cast lets null through, and null takes the fallback path.
        handleResult((ConfigurableItem) o);
        return Unit.INSTANCE;
    }

    public final void handleResult(@Nullable ConfigurableItem item) {
        if (item != null) {
            NotificationPresenter.apply(this.this$0, this.$notification, item);
            Unit unit = Unit.INSTANCE;
        }
        NotificationPresenter notificationPresenter = this.this$0;
        if (item == null) {
            notificationPresenter.showFallback(this.$notification);
            Unit unit2 = Unit.INSTANCE;
        }
    }
}
