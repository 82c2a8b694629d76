/*
 * No-argument action that clears the SMS checkbox in a notification settings screen's channels
 * view; invoke delegates to uncheckSms and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsUncheckedAction extends Lambda implements Function0 {
    final CustomNotificationSettingsScreen screen;

    public SmsUncheckedAction(CustomNotificationSettingsScreen customNotificationSettingsScreen) {
        super(0);
        this.screen = customNotificationSettingsScreen;
    }

    public final void uncheckSms() {
        ChannelsView channelsView = CustomNotificationSettingsScreen.getChannelsView(this.screen);
        // A null channels view means the screen's late-initialized property was never set; the
        // intrinsic throws UninitializedPropertyAccessException, so the assignment after it is
        // never reached.
        if (channelsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsView");
            channelsView = null;
        }
        channelsView.setSmsChecked(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        uncheckSms();
        return Unit.INSTANCE;
    }
}
