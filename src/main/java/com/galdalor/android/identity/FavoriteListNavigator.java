/*
 * Navigator whose navigate call moves the held NavController along the action from the accounts
 * screen to the favorite list.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteListNavigator implements Navigator6 {

    @NotNull
    private final NavController navController;

    public FavoriteListNavigator(@NotNull NavController navController) {
        super();

        // A null controller fails here at construction, so navigate never has to check it.
        Intrinsics.checkNotNullParameter(navController, "navController");

        this.navController = navController;
    }

    @Override
    public void navigate() {
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList);
    }
}
