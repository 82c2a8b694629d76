/*
 * Applies one on/off change from the new-transaction notification settings screen to the channel
 * its type names. The captured flag is passed to W, X or U on the object that
 * NewTransactionNotificationSettingsScreen.j0 returns for the screen, chosen by that channel type.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.view.ChannelsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewTransactionChannelToggle extends Lambda implements Function0 {

    final ChannelsView.Type type;

    final NewTransactionNotificationSettingsScreen screen;

    final boolean enabled;

    public NewTransactionChannelToggle(ChannelsView.Type type,
            NewTransactionNotificationSettingsScreen screen, boolean enabled) {
        super(0);
        this.type = type;
        this.screen = screen;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        // Each invocation repeats the same call with the same captured flag; it does not flip the
        // current state.
        applyToggle();
        return Unit.INSTANCE;
    }

    public final void applyToggle() {
        ChannelsView.Type channelType = type;
        // Switching on a null type throws NullPointerException. Any type other than Push, Sms or
        // Email does nothing.
        switch (channelType) {
            case Push:
                NewTransactionNotificationSettingsScreen.j0(screen).W(enabled);
                break;
            case Sms:
                NewTransactionNotificationSettingsScreen.j0(screen).X(enabled);
                break;
            case Email:
                NewTransactionNotificationSettingsScreen.j0(screen).U(enabled);
                break;
            default:
                break;
        }
    }
}
