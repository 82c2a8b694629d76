/*
 * One-argument function that forwards each account list item it receives to the notification
 * settings screen through NotificationSettingsScreen.dispatchAction, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsCallback extends Lambda implements Function1 {
    final NotificationSettingsScreen screen;

    public NotificationSettingsCallback(NotificationSettingsScreen notificationSettingsScreen) {
        super(1);
        this.screen = notificationSettingsScreen;
    }

    public final void onSettingChanged(@NotNull AccountListItem2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NotificationSettingsScreen.dispatchAction(this.screen, it);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to AccountListItem2, so any other type throws ClassCastException. A
        // null argument is rejected by the non-null check in onSettingChanged before anything is
        // dispatched.
        onSettingChanged((AccountListItem2) obj);
        return Unit.INSTANCE;
    }
}
