/*
 * Two-argument callback bound to a CustomNotificationSettingsScreen. When a notification channel
 * type is switched on or off, it passes the type and the new state to the screen's static
 * onChannelChanged. invoke unboxes the generic arguments, calls the typed method and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomNotificationSettingsHandler extends Lambda implements Function2 {
    final /* synthetic */ CustomNotificationSettingsScreen this_onChannelsChangeListener;

    public CustomNotificationSettingsHandler(CustomNotificationSettingsScreen customNotificationSettingsScreen) {
        super(2);
        this.this_onChannelsChangeListener = customNotificationSettingsScreen;
    }

    public final void onChannelToggled(@NotNull ChannelsView.Type type, boolean z) {
        // A null type is rejected here, before it reaches the screen.
        Intrinsics.checkNotNullParameter(type, "type");
        CustomNotificationSettingsScreen.onChannelChanged(this.this_onChannelsChangeListener, type, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Boolean. A null throws NullPointerException
        // during unboxing, and any other type throws ClassCastException.
        onChannelToggled((ChannelsView.Type) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
