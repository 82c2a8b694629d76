package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The journey's default StateListener when the host binds none (AccountsAndTransactionsJourneyScopeImpl.StatementNavigatorFactory),
 * built around the journey's NavController. TransactionsScreen calls both from its search item; they open the
 * graph's transactions search destination with TransactionsSearchScreen.createArgsForProduct (the loaded product) /
 * createArgsForAccountId (only the account id).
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
        this.navController.navigate(R.id.accountsTransactionsJourney_destination_transactionsSearchScreen, TransactionsSearchScreen.createArgsForProduct(product));
    }

    @Override
    public void onMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.navController.navigate(R.id.accountsTransactionsJourney_destination_transactionsSearchScreen, TransactionsSearchScreen.createArgsForAccountId(message));
    }
}
