/*
 * A no-argument action that writes the captured enabled flag to one notification channel, chosen
 * by the captured ChannelsView.Type. The write goes through the view model that
 * CustomNotificationSettingsScreen.getViewModelFor returns for the captured screen.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelToggleAction2 extends Lambda implements Function0 {
    final boolean enabled;
    final CustomNotificationSettingsScreen screen;
    final ChannelsView.Type type;

    public ChannelToggleAction2(ChannelsView.Type type, CustomNotificationSettingsScreen screen, boolean enabled) {
        super(0);
        this.type = type;
        this.screen = screen;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        toggleChannel();
        return Unit.INSTANCE;
    }

    public final void toggleChannel() {
        ChannelsView.Type channel = this.type;
        // Push, Sms and Email each map to their own setter, and any other type leaves the view
        // model untouched; a null type makes this switch throw NullPointerException.
        switch (channel) {
            case Push:
                CustomNotificationSettingsScreen.getViewModelFor(this.screen).setPushEnabled(this.enabled);
                return;
            case Sms:
                CustomNotificationSettingsScreen.getViewModelFor(this.screen).setSmsEnabled(this.enabled);
                return;
            case Email:
                CustomNotificationSettingsScreen.getViewModelFor(this.screen).setEmailEnabled(this.enabled);
                return;
            default:
                return;
        }
    }
}
