/*
 * Navigates from the dashboard to the accounts-and-transactions journey. It holds the
 * NavController given at construction and one fixed AccountDetailsState.Origin value. Each
 * navigate call puts that value in a fresh bundle under the journey's INSTANCE_ID key.
 */
package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsTileNavigator implements NavigationTarget2 {
    @NotNull
    private final NavController navController;
    @NotNull
    private final AccountDetailsState showAllArgs;

    public AccountsTileNavigator(@NotNull NavController navController) {
        // The check message names the parameter as the accounts-and-transactions controller, so a
        // null controller fails at construction rather than on the first navigate call.
        Intrinsics.checkNotNullParameter(navController, "accountsAndTransactionsNavController");
        this.navController = navController;
        // Built once per navigator and reused by every navigate call, so all navigations from one
        // instance carry the same origin value.
        this.showAllArgs = new AccountDetailsState.Origin("AccountsTileToShowAll");
    }

    @Override
    public void navigate() {
        // The action id routes from the dashboard fragment into the journey, and the journey reads
        // its origin state from the INSTANCE_ID entry in the bundle.
        this.navController.navigate(com.galdalor.android.retail.journey.app.universal.R.id.action_bb_dashboard_journey_dashboardFragment_to_accountsAndTransactionsJourney,
                BundleKt.bundleOf(TuplesKt.to(AccountsAndTransactionsJourney.INSTANCE_ID, this.showAllArgs)));
    }
}
