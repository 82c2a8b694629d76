package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;
import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BudgetNavigation {

    /**
     * Creates a callback for handling budget refresh events.
     *
     * Depending on the refresh flag in the received [ExitParams], the
     * appropriate navigation action is performed.
     */
    @NotNull
    public static final ExitCallback createRefreshBudgetsCallback(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // The callback keeps this controller, so every later call navigates on it.
        return refreshBudgets -> handleRefreshBudgets(navController, refreshBudgets);
    }

    /**
     * Navigates to the refreshed budgets when [ExitCallback.ExitParams.getRefreshBudgets]
     * is set, otherwise navigates up.
     */
    private static final void handleRefreshBudgets(NavController navController, ExitCallback.ExitParams params) {
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(params, "it");
        // With the refresh flag set, navigation goes through the dedicated refresh action. Without
        // it, navigation only goes up one step.
        if (params.getRefreshBudgets()) {
            navController.navigate(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_action_to_insights_refreshBudgets);
        } else {
            navController.navigateUp();
        }
    }

    /**
     * Creates a callback that navigates to the "Set Budget Amount" screen
     * using the provided NavController.
     */
    @NotNull
    public static final InsightsNavigator createSetBudgetAmountCallback(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Same pattern as the refresh callback: the controller is captured and each call navigates
        // with the incoming params.
        return n -> navigateToSetBudgetAmount(navController, n);
    }

    /**
     * Navigates to the "Set Budget Amount" screen, passing the data of the
     * [CategoryDetailsExitParams] as arguments.
     */
    private static final void navigateToSetBudgetAmount(NavController navController, CategoryDetailsExitParams params) {
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(params, "it");
        // The arguments are the params under the screen's extra key.
        navController.navigate(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_action_categoryDetails_to_setBudgetAmount,
                SetBudgetAmountScreen.Companion.createArguments(params));
    }

    /**
     * Creates a callback that navigates to the "Edit Budget Amount" screen
     * using the provided NavController.
     */
    @NotNull
    public static final ReportNavigator createEditBudgetAmountCallback(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Same pattern again, this time for the edit screen.
        return r -> navigateToEditBudgetAmount(navController, r);
    }

    /**
     * Navigates to the "Edit Budget Amount" screen, passing the data of the
     * [EditBudgetAmountScreenEntryParams] as arguments.
     */
    private static final void navigateToEditBudgetAmount(NavController navController, EditBudgetAmountScreenEntryParams params) {
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(params, "it");
        // Mirrors the set-amount navigation, with the edit action and the edit screen's arguments.
        navController.navigate(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_action_categoryDetails_to_editBudgetAmount,
                EditBudgetAmountScreen.Companion.createArguments(params));
    }
}
