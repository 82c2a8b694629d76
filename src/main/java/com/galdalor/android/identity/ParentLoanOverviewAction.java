/*
 * Zero-argument callback that, when invoked, fetches the captured ParentLoanOverviewScreen's view
 * model and calls its load. invoke returns Unit.INSTANCE because Function0 must return an object.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentLoanOverviewAction extends Lambda implements Function0 {
   final ParentLoanOverviewScreen screen;

   public ParentLoanOverviewAction(ParentLoanOverviewScreen screen) {
      super(0);
      this.screen = screen;
   }

   public final void refresh() {
      ParentLoanOverviewScreen.getViewModel(this.screen).load();
   }

   @Override
   public Object invoke() {
      this.refresh();
      return Unit.INSTANCE;
   }
}
