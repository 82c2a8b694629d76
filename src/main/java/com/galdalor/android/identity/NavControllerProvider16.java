package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;

public final class NavControllerProvider16 extends LambdaBase implements Function0 {
    final AccountNotificationSettingsScreen screen;

    public NavControllerProvider16(AccountNotificationSettingsScreen accountNotificationSettingsScreen) {
        super(0);
        this.screen = accountNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Supplies the screen's NavController as the only parameter. findNavController throws if
        // the screen is not hosted in a navigation graph.
        return NavControllerHandles.parametersOf(new Object[]{FragmentKt.findNavController(this.screen)});
    }
}
