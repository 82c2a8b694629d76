package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionDetailsAmountRowBuilder {
   public static final TransactionDetailsAmountTextRow build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TransactionDetailsAmountTextRow.Builder builder = new TransactionDetailsAmountTextRow.Builder();
      // The block fills the builder in place; build runs only after it returns.
      block.invoke(builder);
      return builder.build();
   }
}
