package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PercentageFormatterInit extends LambdaBase implements SingleArgBlock {
   final AccountsAndTransactionsConfiguration source;
   final String symbol;

   public PercentageFormatterInit(AccountsAndTransactionsConfiguration source, String symbol) {
      super(1);
      this.source = source;
      this.symbol = symbol;
   }

   @Override
   public Object invoke(Object builder) {
      this.configurePercentage((PercentageFormatterParams.Builder)builder);
      return KotlinUnit.UNIT;
   }

   public final void configurePercentage(@NotNull PercentageFormatterParams.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$PercentageFormatterParams");
      builder.setJourneyConfig(this.source);
      builder.setSubject(this.symbol);
   }
}
