/*
 * Handles a loan child-account exit event by navigating from the parent loan overview screen to
 * the transactions screen, passing arguments built from the exit parameters.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsNavigator2 implements ListenerCallback {
    @NotNull
    private final NavController navController;

    public TransactionsNavigator2(@NotNull NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
    }

    @Override // com.galdalor.android.identity.ListenerCallback
    public void onEvent(@NotNull ParentLoanChildAccountExitParams parentLoanChildAccountExitParams) {
        Intrinsics.checkNotNullParameter(parentLoanChildAccountExitParams, "exitParams");
        NavController navController2 = this.navController;
        int i = com.galdalor.android.retail.journey.accounts_and_transactions.R.id.action_parentLoanOverviewScreen_to_transactionsScreen;
        // The DSL builder block turns the exit parameters into the transactions screen's parameter
        // object, and createArguments turns that into navigation arguments. navigate throws if the
        // current destination has no such action.
        navController2.navigate(i, TransactionsScreen.createArguments(DslBuilderKt.build(new ExitParamsBlock(parentLoanChildAccountExitParams))));
    }
}
