/*
 * Supplies Koin definition parameters holding the navigation controller of the wrapped
 * notification settings screen, as a zero-argument Kotlin function that a lazy injection call can
 * run.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountNotificationsNavProvider extends Lambda implements Function0 {
    final AccountNotificationSettingsScreen screen;

    public AccountNotificationsNavProvider(AccountNotificationSettingsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is looked up on every call, so the screen must already sit in a
        // navigation host, or findNavController throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
