/*
 * A one-argument Kotlin lambda that fills an ExtraLoanInfoAmountFormatterParams builder from a
 * captured AccountDetailsProviderParams. The amount and currency code come from the collateral
 * inside the provider's DTO, and the configuration comes from the provider itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanInfoAmountFormatterBlock extends Lambda implements Function1 {
   final AccountDetailsProviderParams $provider;

   public LoanInfoAmountFormatterBlock(AccountDetailsProviderParams provider) {
      super(1);
      this.$provider = provider;
   }

   @Override
   public Object invoke(Object p1) {
      this.configure((ExtraLoanInfoAmountFormatterParams.Builder)p1);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$ExtraLoanInfoAmountFormatterParams) {
      Intrinsics.checkNotNull($this$ExtraLoanInfoAmountFormatterParams, "$this$ExtraLoanInfoAmountFormatterParams");
      // getDto is cast to AccountDetailsExtraLoanInfoCollateral on each use. A DTO of another type
      // throws ClassCastException before any setter runs.
      $this$ExtraLoanInfoAmountFormatterParams.setAmount(((AccountDetailsExtraLoanInfoCollateral)this.$provider.getDto()).getCollateral().getAmount());
      $this$ExtraLoanInfoAmountFormatterParams.setCurrencyCode(((AccountDetailsExtraLoanInfoCollateral)this.$provider.getDto()).getCollateral().getCurrencyCode());
      // The configuration is forwarded as is, with no cast.
      $this$ExtraLoanInfoAmountFormatterParams.setConfiguration(this.$provider.getConfiguration());
   }
}
