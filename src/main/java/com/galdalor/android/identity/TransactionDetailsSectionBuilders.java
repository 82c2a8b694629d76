package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionDetailsSectionBuilders {
   public static final TransactionDetailsTextSection build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TransactionDetailsTextSection.Builder builder = new TransactionDetailsTextSection.Builder();
      // The block fills the builder in place; the section is created only after it returns.
      block.invoke(builder);
      return builder.createBinding();
   }
}
