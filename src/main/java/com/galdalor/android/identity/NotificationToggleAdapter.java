/*
 * Kotlin function reference bound to a NewTransactionNotificationSettingsScreen. Invoking it with
 * a Boolean forwards the value to that screen's allow-notifications setter.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotificationToggleAdapter extends FunctionReferenceImpl implements Function1 {

    public NotificationToggleAdapter(Object obj) {
        // Passes arity 1, the bound receiver, and the target's name and JVM signature (one
        // boolean, returns void); Kotlin uses these for reflection and for comparing references.
        super(1, obj, NewTransactionNotificationSettingsScreen.class, "onAllowNotificationChanged", "onAllowNotificationChanged(Z)V", 0);
    }

    public final void onAllowNotificationToggled(boolean z) {
        NewTransactionNotificationSettingsScreen.setAllowNotifications((NewTransactionNotificationSettingsScreen) this.receiver, z);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument, so a null or non-Boolean value throws.
        onAllowNotificationToggled((Boolean) o);
        return Unit.INSTANCE;
    }
}
