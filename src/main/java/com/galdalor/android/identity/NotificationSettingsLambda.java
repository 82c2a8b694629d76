/*
 * Zero-argument lambda that asks the notification settings screen's view model to refresh each
 * time it is invoked.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsLambda extends Lambda implements Function0 {

    final NotificationSettingsScreen screen;

    public NotificationSettingsLambda(NotificationSettingsScreen NotificationSettingsScreen) {
        super(0);
        this.screen = NotificationSettingsScreen;
    }

    @Override
    public Object invoke() {
        refreshViewModel();
        return Unit.INSTANCE;
    }

    public final void refreshViewModel() {
        // The view model is looked up on every call, so each invocation refreshes whatever model
        // the screen holds at that moment.
        NotificationSettingsScreen.peekViewModel(screen).refresh();
    }
}
