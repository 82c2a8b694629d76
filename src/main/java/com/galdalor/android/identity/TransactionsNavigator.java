/*
 * Moves to account details by two routes. The deprecated route navigates through a fixed action
 * with an arguments bundle built from the account id alone. The other navigates straight to the
 * account-details destination with a bundle built from the parcelable product carried in the
 * navigation parameters.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.inner.NavigationTarget;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsNavigator implements TransactionsNavigator3 {
   @NotNull
   private final NavController navController;

   public TransactionsNavigator(@NotNull NavController navController) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      this.navController = navController;
   }

   @Override
   @kotlin.Deprecated(
      message = "Use TransactionsScreenAccountSelectedExitNavigationParams to create a new navigation exit.",
      replaceWith = @ReplaceWith(
   expression = "navigate(transactionsScreenParams: com.galdalor.android.retail.journey.accounts_and_transactions.transactions.TransactionsScreenAccountSelectedExitNavigationParams)",
   imports = {}
)
   )
   public void navigateToAccountDetails(@NotNull AccountModel accountModel) {
      Intrinsics.checkNotNullParameter(accountModel, "accountModel");
      // Only the account id goes into the bundle, so the details screen gets no other account data
      // from this route.
      this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_action_transactionsScreen_to_accountDetailsScreen, AccountDetailsScreen.createArgsBundleFromId(accountModel.getId()));
   }

   @Override
   public void navigateToScreen(@NotNull AccountsNavigationParams transactionsScreenParams) {
      Intrinsics.checkNotNullParameter(transactionsScreenParams, "transactionsScreenParams");
      // The product is wrapped in AccountDetailsArgsConfigurer, built into screen arguments by
      // AccountDetailsArgsBuilders, then packed into the bundle.
      ParcelableMarker2 product = transactionsScreenParams.getParcelableProduct();
      // Targets a destination id rather than an action, so no options that an action defines are
      // applied.
      this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_accountDetailsScreen, AccountDetailsScreen.createArgsBundle(AccountDetailsArgsBuilders.build(new AccountDetailsArgsConfigurer(product))));
   }
}
