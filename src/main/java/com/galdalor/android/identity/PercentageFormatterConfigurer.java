/*
 * One-argument Kotlin function object that configures a PercentageFormatterParams builder by
 * copying the journey configuration from the account-details parameters and setting the stored
 * label as the subject. invoke casts its argument to the builder, so any other type throws
 * ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PercentageFormatterConfigurer extends Lambda implements Function1 {
   final String label;
   final AccountDetailsProviderParams source;

   public PercentageFormatterConfigurer(AccountDetailsProviderParams accountDetailsProviderParams, String label) {
      super(1);
      this.source = accountDetailsProviderParams;
      this.label = label;
   }

   public final void configure(@NotNull PercentageFormatterParams.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$PercentageFormatterParams");
      builder.setJourneyConfig(this.source.getConfiguration());
      builder.setSubject(this.label);
   }

   @Override
   public Object invoke(Object obj) {
      this.configure((PercentageFormatterParams.Builder) obj);
      return Unit.INSTANCE;
   }
}
