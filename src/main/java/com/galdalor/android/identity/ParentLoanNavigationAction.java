/*
 * Runs a quick action's navigation for the parent loan overview screen. invoke delegates to
 * navigate, which finds the screen's NavController and passes it, with the stored params, to the
 * configured action's bind.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentLoanNavigationAction extends Lambda implements Function0 {
   final QuickActionButtonConfiguration configuration;
   final ParentLoanOverviewScreen screen;
   final QuickActionNavigationParams params;

   public ParentLoanNavigationAction(QuickActionButtonConfiguration configuration, ParentLoanOverviewScreen screen, QuickActionNavigationParams params) {
      super(0);
      this.configuration = configuration;
      this.screen = screen;
      this.params = params;
   }

   @Override
   public Object invoke() {
      this.navigate();
      return Unit.INSTANCE;
   }

   public final void navigate() {
      NavigationBinder action = this.configuration.getAction();
      // A button configuration without an action makes the call a no-op, and the NavController is
      // looked up only when there is an action to bind.
      if (action != null) {
         NavController navController = FragmentKt.findNavController(this.screen);
         action.bind(navController, this.params);
      }

   }
}
