/*
 * One-argument function that fills an ExtraLoanInfoAmountFormatterParams builder from the account
 * details params. It sets the amount from the loan's total indirect amortisation, then its
 * currency code, then the params' configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanAmountFormatterConfigurator extends Lambda implements Function1 {
   final AccountDetailsProviderParams source;

   public ExtraLoanAmountFormatterConfigurator(AccountDetailsProviderParams source) {
      super(1);
      this.source = source;
   }

   public final void configureFormatterParams(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$ExtraLoanInfoAmountFormatterParams) {
      Intrinsics.checkNotNullParameter($this$ExtraLoanInfoAmountFormatterParams, "$this$ExtraLoanInfoAmountFormatterParams");
      // getDto() is cast to LoanInfo on each read, so the params must carry a LoanInfo or a
      // ClassCastException is thrown.
      $this$ExtraLoanInfoAmountFormatterParams.setAmount(((LoanInfo)this.source.getDto()).getTotalIndirectAmortisation());
      $this$ExtraLoanInfoAmountFormatterParams.setCurrencyCode(((LoanInfo)this.source.getDto()).getCurrencyCode());
      $this$ExtraLoanInfoAmountFormatterParams.setConfiguration(this.source.getConfiguration());
   }

   @Override
   public Object invoke(Object params) {
      this.configureFormatterParams((ExtraLoanInfoAmountFormatterParams.Builder)params);
      return Unit.INSTANCE;
   }
}
