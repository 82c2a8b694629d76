/*
 * Navigation callback: when a result with currency parameters arrives, it moves the NavController
 * from insights to the budget category selection screen, passing arguments built from those
 * parameters. The controller is fixed at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetInsightsNavigator implements ResultCallback2 {
    @NotNull
    private final NavController navController;

    public BudgetInsightsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull CurrencyParams currencyParams) {
        Intrinsics.checkNotNullParameter(currencyParams, "exitParams");
        // The action id must be reachable from the current destination; NavController.navigate
        // throws IllegalArgumentException otherwise.
        this.navController.navigate(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_action_insights_to_selectBudgetCategory, SelectBudgetCategoryScreen.Companion.createArguments(currencyParams));
    }
}
