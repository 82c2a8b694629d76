/*
 * Handles the selection of a transaction by navigating the held NavController to the transaction
 * details screen, with arguments made from that transaction. One instance stays bound to one
 * NavController, and each onEvent call pushes one navigation.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsEventNavigator implements EventCallback2 {
    @NotNull
    private final NavController navController;

    public TransactionDetailsEventNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onEvent(@NotNull TransactionItem transaction) {
        // A null transaction fails this check, so nothing is navigated.
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // The destination must exist in the current navigation graph, otherwise navigate throws.
        // The arguments are built from the selected transaction.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_transactionDetailsScreen,
                TransactionDetailsScreen.Companion.argsForTransaction(transaction));
    }
}
