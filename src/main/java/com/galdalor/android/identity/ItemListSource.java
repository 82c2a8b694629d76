/*
 * Adapts a Kotlin function into an ItemsProvider. Items for account-details params come from the
 * function. Items for a savings account DTO are always an empty list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListSource implements ItemsProvider {
   final Function1 function;

   public ItemListSource(Function1 function) {
      this.function = function;
   }

   @Override
   @NotNull
   public List<DetailItem> getItems(@NotNull AccountDetailsProviderParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      // The result is cast without checking its elements, so the function must return a List of
      // DetailItem. Otherwise a failure surfaces later, when elements are read.
      return (List)this.function.invoke(params);
   }

   @Override
   @NotNull
   public List<DetailItem> getItemsFor(@NotNull SavingsAccount2 dto) {
      Intrinsics.checkNotNullParameter(dto, "dto");
      // The DTO is checked for null, but its contents are never read.
      return CollectionsKt.emptyList();
   }
}
