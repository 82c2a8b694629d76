/*
 * Maps a SavingsAccount2 to a list of AccountDetailsSection2 through the sub-arrangement mapper
 * set on the owner's accounts screen, wrapped as a one-argument function. invoke casts its
 * argument and hands it to mapItems, which reads the mapper again on every call.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsMapper3 extends Lambda implements Function1 {
   final AccountsAndTransactionsConfiguration owner;

   public ItemsMapper3(AccountsAndTransactionsConfiguration owner) {
      super(1);
      this.owner = owner;
   }

   @Nullable
   public final List<AccountDetailsSection2> mapItems(@NotNull SavingsAccount2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      SubArrangementMapper subArrangements = this.owner.getAccountsScreen().getSubArrangements();
      List<AccountDetailsSection2> items;
      // Without a configured mapper the result is null rather than an empty list, so callers must
      // handle null.
      if (subArrangements != null) {
         items = subArrangements.map(BuildersKt3.build(new AccountDetailsParamsInit(it, this.owner)));
      } else {
         items = null;
      }

      return items;
   }

   @Override
   public Object invoke(Object o) {
      return mapItems((SavingsAccount2) o);
   }
}
