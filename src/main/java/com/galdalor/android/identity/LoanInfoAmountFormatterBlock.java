package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that fills the loan-info amount params from the provider's collateral and
 * configuration.
 */
public final class LoanInfoAmountFormatterBlock extends LambdaBase implements SingleArgFunction {
   final AccountDetailsProviderParams $provider;

   public LoanInfoAmountFormatterBlock(AccountDetailsProviderParams provider) {
      super(1);
      this.$provider = provider;
   }

   @Override
   public Object invoke(Object p1) {
      this.configure((ExtraLoanInfoAmountFormatterParams.Builder)p1);
      return KotlinUnit.UNIT;
   }

   public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$ExtraLoanInfoAmountFormatterParams) {
      ParameterChecks.checkNotNull($this$ExtraLoanInfoAmountFormatterParams, "$this$ExtraLoanInfoAmountFormatterParams");
      // getDto is cast each time it is read. A provider holding any other DTO type throws
      // ClassCastException here.
      $this$ExtraLoanInfoAmountFormatterParams.setAmount(((AccountDetailsExtraLoanInfoCollateral)this.$provider.getDto()).getCollateral().getAmount());
      $this$ExtraLoanInfoAmountFormatterParams.setCurrencyCode(((AccountDetailsExtraLoanInfoCollateral)this.$provider.getDto()).getCollateral().getCurrencyCode());
      $this$ExtraLoanInfoAmountFormatterParams.setConfiguration(this.$provider.getConfiguration());
   }
}
