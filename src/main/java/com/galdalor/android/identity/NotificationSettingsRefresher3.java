package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsRefresher3 extends Lambda implements Function0
{
    final AccountNotificationSettingsScreen screen;
    
    public NotificationSettingsRefresher3(final AccountNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @Override
    public Object invoke() {
        // Returns Unit to satisfy the zero-argument function type, while the work itself is done
        // in refresh.
        this.refresh();
        return Unit.INSTANCE;
    }
    
    public final void refresh() {
        // Goes through a static accessor on the screen class rather than an instance method.
        AccountNotificationSettingsScreen.triggerShowMessages(this.screen);
    }
}
