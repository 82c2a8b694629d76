/*
 * Zero-argument function that gives Koin parameters holding the NavController of the captured
 * AccountNotificationSettingsScreen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider16 extends Lambda implements Function0 {
    final AccountNotificationSettingsScreen screen;

    public NavControllerProvider16(AccountNotificationSettingsScreen accountNotificationSettingsScreen) {
        super(0);
        this.screen = accountNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is looked up on each invoke, so this must run while the screen is inside
        // a navigation host. findNavController throws IllegalStateException otherwise.
        return DefinitionParametersKt.parametersOf(new Object[]{FragmentKt.findNavController(this.screen)});
    }
}
