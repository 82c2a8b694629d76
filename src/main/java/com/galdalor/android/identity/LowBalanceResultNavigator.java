/*
 * Hands a low balance amount result back to the previous screen, then navigates back. The args are
 * stored in the previous back stack entry's saved state under a fixed key, where that screen can
 * read them.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LowBalanceResultNavigator implements NavigationResultCallback {
    @NotNull
    private final NavController navController;

    public LowBalanceResultNavigator(@NotNull NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
    }

    @Override
    public void popWithArgs(@NotNull SetLowBalanceAmountScreenSavedStateHandleArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        NavBackStackEntry previousBackStackEntry = this.navController.getPreviousBackStackEntry();
        // With no previous entry the result is dropped, but the pop below still runs.
        if (previousBackStackEntry != null) {
            SavedStateHandle it = previousBackStackEntry.getSavedStateHandle();
            if (it != null) {
                it.set("notifications_journey_set_low_balance_amount_screen_saved_state_handle_key", args);
            }
        }
        this.navController.popBackStack();
    }
}
