/*
 * Zero-argument callback that sets one checkbox of the notification screen's channels view from
 * stored settings. The captured channel type selects whether the email, push or SMS check state is
 * set, using the matching flag from the custom settings. It reaches the channels view through the
 * screen's synthetic accessor and throws if that view has not been initialized yet. It must
 * therefore run only after the screen has created the view.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelCheckUpdater extends Lambda implements Function0 {
    final CustomNotificationSettings $settings;
    final NewTransactionNotificationSettingsScreen $this_updateChannel;
    final ChannelsView.Type $type;

    public ChannelCheckUpdater(ChannelsView.Type type, NewTransactionNotificationSettingsScreen newTransactionNotificationSettingsScreen, CustomNotificationSettings customNotificationSettings) {
        super(0);
        this.$type = type;
        this.$this_updateChannel = newTransactionNotificationSettingsScreen;
        this.$settings = customNotificationSettings;
    }

    @Override
    public Object invoke() {
        updateChannel();
        return Unit.INSTANCE;
    }

    public final void updateChannel() {
        // The cases differ only in which setter is called and which settings flag is read. Any
        // other channel type does nothing.
        switch (this.$type) {
            case Email: {
                ChannelsView channelsView = NewTransactionNotificationSettingsScreen.access$getChannelsView$p(this.$this_updateChannel);
                if (channelsView == null) {
                    // This call throws UninitializedPropertyAccessException, so the setter below
                    // is reached only with a non-null view.
                    Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                    channelsView = null;
                }
                // When the settings object is null, the argument is null rather than false, so the
                // setter receives a nullable Boolean. The same applies to the push and SMS
                // branches.
                channelsView.setEmailChecked(this.$settings != null ? this.$settings.isEmailEnabled() : null);
                break;
            }
            case Push: {
                ChannelsView channelsView = NewTransactionNotificationSettingsScreen.access$getChannelsView$p(this.$this_updateChannel);
                if (channelsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                    channelsView = null;
                }
                channelsView.setPushChecked(this.$settings != null ? this.$settings.isPushEnabled() : null);
                break;
            }
            case Sms: {
                ChannelsView channelsView = NewTransactionNotificationSettingsScreen.access$getChannelsView$p(this.$this_updateChannel);
                if (channelsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelsView");
                    channelsView = null;
                }
                channelsView.setSmsChecked(this.$settings != null ? this.$settings.isSmsEnabled() : null);
                break;
            }
            default:
                break;
        }
    }
}
