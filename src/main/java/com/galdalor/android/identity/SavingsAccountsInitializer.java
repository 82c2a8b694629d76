/*
 * Function1 that fills a SavingsAccounts.Builder from a SavingsAccountProductKinds value; invoke
 * casts its argument, runs configure and returns Unit.INSTANCE.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.SavingsAccountProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavingsAccountsInitializer extends Lambda implements Function1 {
   final ProductMapper mapper;
   final SavingsAccountProductKinds kinds;

   public SavingsAccountsInitializer(ProductMapper mapper, SavingsAccountProductKinds kinds) {
      super(1);
      this.mapper = mapper;
      this.kinds = kinds;
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((SavingsAccounts.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull SavingsAccounts.Builder $this$SavingsAccounts) {
      Intrinsics.checkNotNullParameter($this$SavingsAccounts, "$this$SavingsAccounts");
      // Products and the aggregated balance pass through the mapper, while the name and additions
      // are copied straight from kinds; the setters run in this order on every call.
      $this$SavingsAccounts.setProducts(this.mapper.toSavingsAccounts(this.kinds.getProducts()));
      $this$SavingsAccounts.setName(this.kinds.getName());
      $this$SavingsAccounts.setAggregatedBalance(this.mapper.toAggregatedBalance(this.kinds.getAggregatedBalance()));
      $this$SavingsAccounts.setAdditions(this.kinds.getAdditions());
   }
}
