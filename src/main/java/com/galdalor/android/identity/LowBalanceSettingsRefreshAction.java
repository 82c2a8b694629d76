/*
 * Wraps a low-balance notification settings screen in a Kotlin no-argument function, so that
 * refreshing it can be passed around as a callback.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that refreshes the captured screen each time it is invoked, then returns
 * Unit.INSTANCE.
 */
public final class LowBalanceSettingsRefreshAction extends Lambda implements Function0 {
    final LowBalanceNotificationSettingsScreen screen;

    public LowBalanceSettingsRefreshAction(LowBalanceNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    public final void requestRefresh() {
        // The refresh goes through the static LowBalanceNotificationSettingsScreen.refresh with
        // the captured screen, not through a method called on the instance.
        LowBalanceNotificationSettingsScreen.refresh(this.screen);
    }

    @Override
    public Object invoke() {
        requestRefresh();
        return Unit.INSTANCE;
    }
}
