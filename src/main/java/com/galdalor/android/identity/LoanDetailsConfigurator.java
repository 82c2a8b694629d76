/*
 * One-argument configuration lambda for a LoanDetailsParams.Builder: invoke casts its argument to
 * that builder and hands it to configureParams, then returns Unit.INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanDetailsConfigurator extends Lambda implements Function1 {
   final ChildLoansViewModel fragment;

   public final void configureParams(@NotNull LoanDetailsParams.Builder $this$LoanDetailsParams) {
      Intrinsics.checkNotNullParameter($this$LoanDetailsParams, "$this$LoanDetailsParams");
      // The loan id is read from the captured view model's current product summary loan when the
      // builder is configured, not when this lambda is created.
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
