package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the screen's NavController as injection parameters.
 */
public final class AccountNotificationsNavProvider extends LambdaBase implements NoArgFunction {
    final AccountNotificationSettingsScreen screen;

    public AccountNotificationsNavProvider(AccountNotificationSettingsScreen screen) {
        this.screen = screen;
        super(0);
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        // findNavController throws IllegalStateException when the fragment is not hosted in a
        // NavHost. Invoke this only once the screen is attached.
        return NavControllerHandles.of(FragmentKt.findNavController(screen));
    }
}
