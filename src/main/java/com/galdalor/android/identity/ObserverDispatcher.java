/*
 * LiveData observer that hands each new value and the stored handler to one static helper, chosen
 * by kind.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;
import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;
import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher implements Observer {
    /**
     * Set once at construction, so one instance always routes to the same helper.
     */
    public final int kind;
    public final Function1 handler;

    public ObserverDispatcher(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 handler = this.handler;
        // Kinds 0 to 3 select the first four helpers. Any other value, such as 7 or -1, falls
        // through to deliverToHandler.
        switch (kind) {
            case 0:
                NotificationListScreen.callObserverMarkAll(handler, obj);
                return;
            case 1:
                NotificationListScreen.callObserver(handler, obj);
                return;
            case 2:
                NotificationSettingsScreen.invokeCallback(handler, obj);
                return;
            case 3:
                ObserverCallbacks.forwardToHandler(handler, obj);
                return;
            default:
                ObserverCallbacks.deliverToHandler(handler, obj);
                return;
        }
    }
}
