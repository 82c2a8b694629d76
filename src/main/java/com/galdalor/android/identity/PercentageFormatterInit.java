/*
 * Builder lambda that fills a PercentageFormatterParams.Builder with the captured journey
 * configuration and subject string; the untyped invoke casts, delegates, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentageFormatterInit extends Lambda implements Function1 {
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
      return Unit.INSTANCE;
   }

   public final void configurePercentage(@NotNull PercentageFormatterParams.Builder builder) {
      // A null builder throws here, before either setter runs.
      Intrinsics.checkNotNullParameter(builder, "$this$PercentageFormatterParams");
      builder.setJourneyConfig(this.source);
      builder.setSubject(this.symbol);
   }
}
