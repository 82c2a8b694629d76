/*
 * Builds an AmountFilterOption by running the given block against a fresh builder and then calling
 * build; the block must not be null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AmountFilterOptionKt {
   public static final AmountFilterOption amountFilterOption(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AmountFilterOption.Builder builder = new AmountFilterOption.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
