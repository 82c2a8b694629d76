package com.galdalor.android.identity;

import kotlin.Unit;
import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsRefresher extends Lambda implements Function0 {
    final NotificationSettingsScreen screen;

    public NotificationSettingsRefresher(NotificationSettingsScreen notificationSettingsScreen) {
        super(0);
        this.screen = notificationSettingsScreen;
    }

    @Override
    public Object invoke() {
        refreshState();
        return Unit.INSTANCE;
    }

    /**
     * Each invoke triggers a refresh on the screen's view model. The bridging invoke returns Unit
     * to satisfy Function0.
     */
    public final void refreshState() {
        NotificationSettingsScreen.peekViewModel(this.screen).refresh();
    }
}
