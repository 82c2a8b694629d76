/*
 * Moves navigation from the accounts screen to the transactions screen and puts the chosen
 * account, and sometimes a product, into the destination's arguments. Both navigate overloads
 * follow the same path. A TransactionsArgsConfigurer is built from their inputs.
 * DslBuilderKt.build and TransactionsScreen.createArguments turn it into arguments. The
 * NavController is then called with one fixed action id. The NavController and configuration are
 * set once in the constructor and never reassigned.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsToTransactionsNavigator implements AccountsTileStateDefinition {

    /**
     * Older entry point that takes only the account and passes null as the product to the
     * configurer.
     */
    @kotlin.Deprecated(message = "Support for Account will cease soon. Override the other navigate method")
    @Override
    public void navigate(@NotNull Account3 account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.action_accountsScreen_to_transactionsScreen, TransactionsScreen.createArguments(DslBuilderKt.build(new TransactionsArgsConfigurer(account, null))));
    }

    public AccountsToTransactionsNavigator(@NotNull NavController navController, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.navController = navController;
        this.configuration = configuration;
    }

    @NotNull
    private final NavController navController;
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    @Override
    public void navigate(@NotNull AccountSelectedExitNavigationParams accountSelectedExitNavigationParams) {
        // The null check reports the parameter as exitParams, so that name, not the Java parameter
        // name, appears in the exception when a caller passes null.
        Intrinsics.checkNotNullParameter(accountSelectedExitNavigationParams, "exitParams");
        Account3 build = accountSelectedExitNavigationParams.getAccount();
        ParcelableMarker2 product = accountSelectedExitNavigationParams.getProduct();
        // Uses the same action id as the account-only overload; only the product argument differs.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.action_accountsScreen_to_transactionsScreen, TransactionsScreen.createArguments(DslBuilderKt.build(new TransactionsArgsConfigurer(build, product))));
    }
}
