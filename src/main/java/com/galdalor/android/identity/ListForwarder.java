/*
 * Wraps a one-argument block so it can be invoked generically with a list of ListEntry items.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the list to the wrapped block, discards the block's result and always returns
 * kotlin.Unit.INSTANCE.
 */
public final class ListForwarder extends Lambda implements Function1 {
   final Function1 block;

   public ListForwarder(Function1 block) {
      super(1);
      this.block = block;
   }

   public final void forwardList(@NotNull List<ListEntry> entries) {
      // A null list fails here, before the block is called.
      Intrinsics.checkNotNullParameter(entries, "it");
      this.block.invoke(entries);
   }

   @Override
   public Object invoke(Object value) {
      // The raw cast is unchecked, so the elements are not verified to be ListEntry at this point.
      this.forwardList((List)value);
      return Unit.INSTANCE;
   }
}
