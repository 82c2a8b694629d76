/*
 * Handles a ResultListener3 callback by navigating the NavController given at construction to the
 * account details destination, with the product wrapped in a ParcelHolder as the destination's
 * argument. onError does nothing of its own and only forwards to the interface's default method.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsNavigator implements ResultListener3 {
    @NotNull
    private final NavController navController;

    public AccountDetailsNavigator(@NotNull NavController accountsAndTransactionsNavController) {
        Intrinsics.checkNotNullParameter(accountsAndTransactionsNavController, "accountsAndTransactionsNavController");
        this.navController = accountsAndTransactionsNavController;
    }

    @Override // com.galdalor.android.identity.ResultListener3
    public void onError(@NotNull String message) {
        ResultListener3.super.onError(message);
    }

    @Override // com.galdalor.android.identity.ResultListener3
    public void onResult(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The product is wrapped in the screen's ParcelHolder to form the destination's argument
        // bundle.
        // Stands for AccountDetailsScreen.createArgsBundle(holder) (same key), until the account details screen compiles.
        Bundle args = new Bundle();
        args.putParcelable("extra_account_details_args", new ParcelHolder(product));
        // navigate resolves the destination id in this controller's graph; if the id is not
        // reachable from the current destination, navigate throws IllegalArgumentException.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_accountDetailsScreen, args);
    }
}
