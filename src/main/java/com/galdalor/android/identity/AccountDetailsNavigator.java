package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the account details screen for a chosen product inside the accounts-and-transactions
 * navigation graph.
 */
public final class AccountDetailsNavigator implements ResultListener3 {
    @NotNull
    private final NavController navController;

    public AccountDetailsNavigator(@NotNull NavController accountsAndTransactionsNavController) {
        Intrinsics.checkNotNullParameter(accountsAndTransactionsNavController, "accountsAndTransactionsNavController");
        this.navController = accountsAndTransactionsNavController;
    }

    @Override // com.galdalor.android.identity.ResultListener3
    public void onError(@NotNull String message) {
        // Errors go to the interface's default handling; nothing here navigates.
        ResultListener3Defaults.onError(this, message);
    }

    @Override // com.galdalor.android.identity.ResultListener3
    public void onResult(@NotNull Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The product is wrapped in ProductDetailsParams and then ScreenArguments to form the
        // destination's argument bundle.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_accountDetailsScreen, AccountDetailsScreen.x0.a(ScreenArguments.of(new ProductDetailsParams(product))));
    }
}
