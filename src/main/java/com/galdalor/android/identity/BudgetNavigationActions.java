/*
 * Builds navigation callbacks bound to one NavController. One callback moves up the back stack;
 * the other opens the budget-success screen from the set-budget-amount step. Both methods check
 * the controller when the callback is created, so a null controller fails there and not when the
 * callback later runs.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BudgetNavigationActions {

    @NotNull
    public static final NavigateUpAction navigateUpAction(@NotNull final NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        return () -> navController.navigateUp();
    }

    @NotNull
    public static final BudgetSuccessAction createBudgetSuccessAction(@NotNull final NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        return setBudgetAmountParams -> {
            Intrinsics.checkNotNullParameter(setBudgetAmountParams, "it");
            // The set-budget params are wrapped in a BudgetSuccessConfigBlock, turned into a
            // config by buildConfig, and passed through CreateBudgetSuccessScreen.k0.a to become
            // the arguments for this fixed action id.
            navController.navigate(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_action_setBudgetAmount_to_createBudgetSuccess,
                    CreateBudgetSuccessScreen.k0.a(ConfigBuilderKt25.buildConfig(new BudgetSuccessConfigBlock(setBudgetAmountParams))));
        };
    }
}
