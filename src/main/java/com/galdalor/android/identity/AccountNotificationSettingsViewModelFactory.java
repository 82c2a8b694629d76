/*
 * A zero-argument Kotlin function object that, when invoked, reads the view model held by the
 * captured screen and returns its account notification settings configuration; each call reads it
 * again instead of keeping a value.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountNotificationSettingsViewModelFactory extends Lambda<AccountNotificationSettingsConfiguration> implements Function0<AccountNotificationSettingsConfiguration> {
    final AccountNotificationSettingsScreen screen;

    public AccountNotificationSettingsViewModelFactory(AccountNotificationSettingsScreen accountNotificationSettingsScreen) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.screen = accountNotificationSettingsScreen;
    }

    @NotNull
    @Override
    public final AccountNotificationSettingsConfiguration invoke() {
        return AccountNotificationSettingsScreen.peekViewModel(this.screen).getAccountNotificationSettingsConfig();
    }
}
