/*
 * Zero-argument Kotlin function object bound to one NotificationSettingsScreen. Invoking it runs
 * refresh on that screen.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationSettingsRefreshAction extends Lambda implements Function0 {
    final NotificationSettingsScreen screen;

    public NotificationSettingsRefreshAction(NotificationSettingsScreen screen) {
        // The arity 0 passed to Lambda matches Function0, which takes no arguments.
        super(0);
        this.screen = screen;
    }

    /**
     * After refreshing, this returns kotlin.Unit.INSTANCE, so callers that expect a Unit-returning
     * function receive a value.
     */
    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    /**
     * Can be called directly when no Unit result is needed; invoke delegates here.
     */
    public final void refresh() {
        NotificationSettingsScreen.b0(screen).t();
    }
}
