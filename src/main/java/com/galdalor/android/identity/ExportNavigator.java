package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default ExportNavigation when the host binds none (AccountsAndTransactionsJourneyScopeImpl.ExportNavigatorFactory): built around the journey's NavController; ExportNavigation declares no members.
 */
public final class ExportNavigator implements ExportNavigation {
    @NotNull
    private final NavController navController;

    public ExportNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
