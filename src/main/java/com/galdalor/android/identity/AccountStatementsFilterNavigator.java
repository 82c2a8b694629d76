/*
 * Turns a filter-selection action into a navigation step: the NavController given at construction
 * is kept for the object's lifetime, and each onAction call follows the list-to-filter action,
 * passing arguments that the filter screen's own factory builds from the selection.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.accountstatements.R;
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementsFilterNavigator implements ActionListener3 {
    @NotNull
    private final NavController navController;

    public AccountStatementsFilterNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onAction(@NotNull StatementsFilterSelection statementsFilterSelection) {
        // A null selection fails here, before any arguments are built or navigation starts.
        Intrinsics.checkNotNullParameter(statementsFilterSelection, "filterSelection");
        this.navController.navigate(
                R.id.accountStatementsJourney_action_list_to_filter,
                AccountStatementsFilterScreen.createArguments(statementsFilterSelection)
        );
    }
}
