/*
 * Reacts to each choice state of the external account unlinking screen, either as a LiveData
 * observer or as a one-argument function; both paths go through handleState. A granted state
 * closes the dialog and navigates to the accounts screen, and a denied state shows the progress
 * bar. The two other handled states show an error message anchored to the view and hide the bar.
 */
package com.galdalor.android.identity;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking.ExternalAccountUnlinkingScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlinkingStateHandler extends Lambda implements Function1, Observer<ChoiceState> {
   final ExternalAccountUnlinkingScreen screen;
   final View view;
   final ProgressBar progressBar;

   public UnlinkingStateHandler(ExternalAccountUnlinkingScreen screen, ProgressBar progressBar, View view) {
      super(1);
      this.screen = screen;
      this.progressBar = progressBar;
      this.view = view;
   }

   public final void handleState(ChoiceState state) {
      if (state instanceof ChoiceState.Granted) {
         // getDialog is null when the screen is not currently shown as a dialog, and dismissal is
         // then skipped.
         Dialog dialog = this.screen.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }

         // The options pop everything up to and including the existing accounts screen, so after
         // navigating, a single new accounts screen takes the old one's place instead of sitting
         // on top of it.
         NavOptions options = NavOptionsBuilderKt.navOptions(AccountsScreenNavOptions.INSTANCE);
         FragmentKt.findNavController(this.screen)
                 .navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsScreen, null, options);
      } else if (state instanceof ChoiceState.Denied) {
         // Only visibility changes here; no message is shown and no navigation happens.
         this.progressBar.setVisibility(View.VISIBLE);
      } else {
         // A state other than the four checked ones falls through with no effect.
         ExternalAccountUnlinkingScreen unlinkingScreen;
         View anchorView;
         String message;
         // This branch shows the not-connected message and hides the progress bar.
         if (state instanceof ChoiceState.Cancelled2) {
            unlinkingScreen = this.screen;
            anchorView = this.view;
            message = unlinkingScreen.getString(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_errors_notConnected_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.accou…ors_notConnected_message)");
            ExternalAccountUnlinkingScreen.showMessage(unlinkingScreen, anchorView, message);
            // The bar is hidden after the error is shown.
            this.progressBar.setVisibility(View.GONE);
         } else if (state instanceof ChoiceState.Pending2) {
            unlinkingScreen = this.screen;
            anchorView = this.view;
            // This state shows the general error text rather than the not-connected text.
            message = unlinkingScreen.getString(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_account_details_labels_generalErrorMessage);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.accou…bels_generalErrorMessage)");
            ExternalAccountUnlinkingScreen.showMessage(unlinkingScreen, anchorView, message);
            // The bar is hidden after the error is shown.
            this.progressBar.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public void onChanged(ChoiceState state) {
      this.handleState(state);
   }

   @Override
   public Object invoke(Object state) {
      this.handleState((ChoiceState)state);
      return Unit.INSTANCE;
   }
}
