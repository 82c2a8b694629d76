package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;

/**
 * No-argument callback that refreshes the captured screen each time it is invoked, then returns
 * ogj.a.
 */
public final class LowBalanceSettingsRefreshAction extends x0a implements v88 {
    final LowBalanceNotificationSettingsScreen screen;

    public LowBalanceSettingsRefreshAction(LowBalanceNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    public final void requestRefresh() {
        LowBalanceNotificationSettingsScreen.refresh(this.screen);
    }

    @Override
    public Object invoke() {
        requestRefresh();
        return ogj.a;
    }
}
