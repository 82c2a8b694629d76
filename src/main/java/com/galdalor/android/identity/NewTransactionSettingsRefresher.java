/*
 * No-argument callback tied to one NewTransactionNotificationSettingsScreen; each call runs that
 * screen's observeViewModelFrom and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewTransactionSettingsRefresher extends Lambda implements Function0 {
    final NewTransactionNotificationSettingsScreen this$0;

    public NewTransactionSettingsRefresher(NewTransactionNotificationSettingsScreen newTransactionNotificationSettingsScreen) {
        super(0);
        this.this$0 = newTransactionNotificationSettingsScreen;
    }

    @Override
    public Object invoke() {
        // invoke only adapts the call to Function0's Object result; the work happens in invoke_2.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        NewTransactionNotificationSettingsScreen.observeViewModelFrom(this.this$0);
    }
}
