/*
 * Single-argument callback bound to a NotificationListScreen. invoke casts its argument to
 * NotificationOrigin, passes it to the screen's static onNotificationDeleteRequested, and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationClickHandler extends Lambda implements Function1 {

    final NotificationListScreen screen;

    public NotificationClickHandler(NotificationListScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onNotificationClicked(@NotNull NotificationOrigin it) {
        // A null argument fails this check before the screen is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        NotificationListScreen.onNotificationDeleteRequested(screen, it);
    }

    @Override
    public Object invoke(Object param) {
        onNotificationClicked((NotificationOrigin) param);
        return Unit.INSTANCE;
    }
}
