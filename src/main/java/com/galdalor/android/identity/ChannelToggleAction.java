/*
 * Deferred action that applies one notification channel's on/off state to the low balance settings
 * view model. The channel type and the desired state are fixed at construction. Each invoke looks
 * the view model up through the screen's static accessor and calls the matching setter.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ChannelToggleAction extends Lambda implements Function0 {
    final boolean enabled;
    final LowBalanceNotificationSettingsScreen screen;
    final ChannelsView.Type channelType;

    public ChannelToggleAction(ChannelsView.Type type, LowBalanceNotificationSettingsScreen screen, boolean z) {
        super(0);
        this.channelType = type;
        this.screen = screen;
        this.enabled = z;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Push, Sms and Email each map to their own setter. For example, type Sms with enabled
        // false calls setSmsEnabled(false).
        switch (this.channelType) {
            case Push:
                LowBalanceNotificationSettingsScreen.getViewModelFor(this.screen).setPushEnabled(this.enabled);
                break;
            case Sms:
                LowBalanceNotificationSettingsScreen.getViewModelFor(this.screen).setSmsEnabled(this.enabled);
                break;
            case Email:
                LowBalanceNotificationSettingsScreen.getViewModelFor(this.screen).setEmailEnabled(this.enabled);
                break;
            // Any other channel type is ignored, so the action changes nothing rather than
            // failing.
            default:
                break;
        }
    }
}
