/*
 * Result listener that, for each result, moves the held NavController from the notification
 * settings screen to the account notification settings screen, using the received args as that
 * screen's arguments.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNotificationSettingsNavigator implements ResultListener {
    @NotNull
    private final NavController navController;

    public AccountNotificationSettingsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull AccountNotificationSettingsArgs accountNotificationSettingsArgs) {
        Intrinsics.checkNotNullParameter(accountNotificationSettingsArgs, "args");
        // The action id comes from the notifications journey's resources, and createArguments
        // turns the args into the arguments handed to the destination.
        NavigationUtils.navigate(this.navController, com.galdalor.engagementchannels.notifications.R.id.notificationsJourney_action_notificationSettingsScreen_to_accountNotificationSettingsScreen,
                AccountNotificationSettingsScreen.createArguments(accountNotificationSettingsArgs));
    }
}
