package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default ViewNavigation when the host binds none (AccountsAndTransactionsJourneyScopeImpl.ViewNavigatorFactory): built around the journey's NavController; ViewNavigation declares no members.
 */
public final class ViewNavigator implements ViewNavigation {
    @NotNull
    private final NavController navController;

    public ViewNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
