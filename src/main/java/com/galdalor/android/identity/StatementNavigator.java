package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default StateListener when the host binds none (AccountsAndTransactionsJourneyScopeImpl.StatementNavigatorFactory),
 * built around the journey's NavController. Nothing in the program calls either member and the journey's graph has
 * no statements destination, so both leave the navigation where it is.
 */
public final class StatementNavigator implements StateListener {
    @NotNull
    private final NavController navController;

    public StatementNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onEvent(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
    }

    @Override
    public void onMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
