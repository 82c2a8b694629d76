/*
 * Handles a result by rewinding the navigation back stack and then opening the complete screen
 * with the received text as its arguments bundle. The three navigation calls run in a fixed order.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.complete.CompleteScreen;

import org.jetbrains.annotations.NotNull;

public final class CompleteScreenNavigator implements ResultListener7 {
    @NotNull
    private final NavController navController;

    public CompleteScreenNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // com.galdalor.android.identity.ResultListener7
    public void onResult(@NotNull ParcelableText parcelableText) {
        Intrinsics.checkNotNullParameter(parcelableText, "completeScreenEntryArgs");
        // With inclusive set to false, entries above the field editor destination are popped and
        // the editor itself stays on top. navigateUp then leaves the editor, so the complete
        // screen is pushed onto what lay beneath it. Swapping these steps would leave the editor
        // under the complete screen.
        this.navController.popBackStack(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_accountDetailsFieldEditorScreen, false);
        this.navController.navigateUp();
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_destination_completeScreen, CompleteScreen.bundle(parcelableText));
    }
}
