/*
 * Runs the given block against a fresh TransactionsScreenArgs builder and returns what that
 * builder then builds; each call uses a new builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilderKt {
   public static final TransactionsScreenArgs build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TransactionsScreenArgs.Builder builder = new TransactionsScreenArgs.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
