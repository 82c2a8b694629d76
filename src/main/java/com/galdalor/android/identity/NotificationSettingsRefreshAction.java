package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;

public final class NotificationSettingsRefreshAction extends x0a implements v88 {
    final NotificationSettingsScreen screen;

    public NotificationSettingsRefreshAction(NotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * After refreshing, this returns KotlinUnit.UNIT, so callers that expect a Unit-returning
     * function receive a value.
     */
    @Override
    public Object invoke() {
        refresh();
        return KotlinUnit.UNIT;
    }

    public final void refresh() {
        NotificationSettingsScreen.b0(screen).t();
    }
}
