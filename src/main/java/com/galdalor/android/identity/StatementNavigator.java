package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default StateListener when the host binds none (AccountsAndTransactionsJourneyScopeImpl.StatementNavigatorFactory),
 * built around the journey's NavController. TransactionsScreen calls both from its search item; they are to open
 * the graph's transactions search destination with TransactionsSearchScreen.createArgsForProduct /
 * createArgsForAccountId, which is not built yet, so for now both leave the navigation where it is.
 */
public final class StatementNavigator implements StateListener {
    @NotNull
    private final NavController navController;

    public StatementNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onEvent(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "product");
    }

    @Override
    public void onMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
