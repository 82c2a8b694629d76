/*
 * Navigator2 implementation that, on each navigate call, sends the held NavController to the
 * external account linking screen of the accounts and transactions journey.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAccountLinkingNavigator implements Navigator2 {
    @NotNull
    private final NavController navController;

    public ExternalAccountLinkingNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }

    @Override
    public void navigate() {
        // The destination id must exist in the graph currently set on this controller, or
        // NavController rejects the navigation with an exception.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_externalAccountLinkingScreen);
    }
}
