/*
 * Predicate over investment accounts, used through invoke, which casts its argument and returns
 * the Boolean from accept.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasReservedAmountFilter extends Lambda implements Function1 {
   final AccountListMapper mapper;

   public HasReservedAmountFilter(AccountListMapper mapper) {
      super(1);
      this.mapper = mapper;
   }

   @NotNull
   public final Boolean accept(@NotNull InvestmentAccount3 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The account is only null-checked; the answer depends solely on whether the mapper's
      // configuration has a reserved amount.
      return AccountListMapper.configurationOf(this.mapper).getConfig().getReservedAmount() != null;
   }

   @Override
   public Object invoke(Object account) {
      return this.accept((InvestmentAccount3)account);
   }
}
