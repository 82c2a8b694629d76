/*
 * Opens the transaction details screen through a NavController supplied at construction.
 * openTransactionDetails passes the search screen id, the details screen id and arguments built by
 * TransactionDetailsScreen.argsForTransaction to navigateIfCurrentDestination.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsNavigator implements TransactionDetailsNavigation {
    @NotNull
    private final NavController navController;

    public TransactionDetailsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void openTransactionDetails(@NotNull TransactionItem transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // A null transaction is rejected before any navigation. The search screen id is passed
        // ahead of the details screen id.
        NavControllerExtensionsKt.navigateIfCurrentDestination(
                this.navController,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_transactionsSearchScreen,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_transactionDetailsScreen,
                TransactionDetailsScreen.argsForTransaction(transaction)
        );
    }
}
