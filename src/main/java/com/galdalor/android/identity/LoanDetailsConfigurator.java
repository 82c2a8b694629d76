package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the loan id on the details params builder.
 */
public final class LoanDetailsConfigurator extends Lambda implements SingleArgBlock {
   final ChildLoansViewModel fragment;

   public final void configureParams(@NotNull LoanDetailsParams.Builder $this$LoanDetailsParams) {
      Intrinsics.checkNotNullParameter($this$LoanDetailsParams, "$this$LoanDetailsParams");
      // The id is read from the view model on every call, so it reflects the current loan.
      $this$LoanDetailsParams.setLoanId(fragment.getProdSummaryLoan().getLoanId());
   }

   public LoanDetailsConfigurator(ChildLoansViewModel fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      configureParams((LoanDetailsParams.Builder)value);
      return Unit.INSTANCE;
   }
}
