/*
 * Copies the value, currency and additions of a SummaryAggregatedBalance into an AggregatedBalance
 * builder when invoked as a Function1.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AggregatedBalanceInitializer extends Lambda implements Function1 {
   final SummaryAggregatedBalance balance;

   public AggregatedBalanceInitializer(SummaryAggregatedBalance balance) {
      super(1);
      this.balance = balance;
   }

   /**
    * Reads the balance's getters when configure runs, not when this object is made; a null balance
    * throws a NullPointerException at the first getter.
    */
   public final void configure(@NotNull AggregatedBalance.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$AggregatedBalance");
      builder.setValue(this.balance.getValue());
      builder.setCurrency(this.balance.getCurrency());
      builder.setAdditions(this.balance.getAdditions());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((AggregatedBalance.Builder)builder);
      return Unit.INSTANCE;
   }
}
