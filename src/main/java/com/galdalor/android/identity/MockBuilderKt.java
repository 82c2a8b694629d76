/*
 * Builds TransactionsFilterEntryParams by applying the caller's block once to a fresh Builder and
 * returning build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;

public abstract class MockBuilderKt {
   public static final TransactionsFilterEntryParams buildConfig(Function1 block) {
      TransactionsFilterEntryParams.Builder builder = new TransactionsFilterEntryParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
