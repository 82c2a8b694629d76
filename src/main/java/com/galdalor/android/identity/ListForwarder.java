package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the list to the wrapped block, discards the block's result and always returns
 * KotlinUnit.UNIT.
 */
public final class ListForwarder extends LambdaBase implements SingleArgBlock {
   final SingleArgBlock block;

   public ListForwarder(SingleArgBlock block) {
      super(1);
      this.block = block;
   }

   public final void forwardList(@NotNull List<ListEntry> entries) {
      Intrinsics.p(entries, "it");
      this.block.invoke(entries);
   }

   @Override
   public Object invoke(Object value) {
      this.forwardList((List)value);
      return KotlinUnit.UNIT;
   }
}
