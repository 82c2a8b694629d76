package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default FilterNavigation when the host binds none (AccountsAndTransactionsJourneyScopeImpl.FilterNavigatorFactory): built around the journey's NavController; FilterNavigation declares no members.
 */
public final class FilterNavigator implements FilterNavigation {
    @NotNull
    private final NavController navController;

    public FilterNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
