package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount.SetLowBalanceAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LowBalanceNavigator implements ItemCallback {

    @NotNull
    private final NavController navController;

    public LowBalanceNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * Follows the notifications journey action from the low balance settings screen to the set
     * amount screen. The args are passed through SetLowBalanceAmountScreen.createArguments.
     */
    @Override
    public void accept(@NotNull SetLowBalanceAmountArguments args) {
        Intrinsics.checkNotNullParameter(args, "args");
        NavigationHelper.navigate(this.navController, com.galdalor.engagementchannels.notifications.R.id.notificationsJourney_action_lowBalanceNotificationSettingsScreen_to_setLowBalanceAmountScreen, SetLowBalanceAmountScreen.createArguments(args));
    }

    /** Leaves the low balance settings screen: back to the account's settings. */
    public void navigate() {
        this.navController.popBackStack();
    }
}
