/*
 * Builds a TransactionsStyleConfigurationsContainer by letting the caller's block configure a new
 * Builder, then calling build once the block returns; a null block throws before any builder
 * exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilderDslKt {
   public static final TransactionsStyleConfigurationsContainer block(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TransactionsStyleConfigurationsContainer.Builder builder = new TransactionsStyleConfigurationsContainer.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
