/*
 * Builds an AccountUsageRepresentationItem by letting the block fill a fresh Builder and then
 * calling build; whatever the block returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountUsageRepresentationItemBuilderKt {
   public static final AccountUsageRepresentationItem build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AccountUsageRepresentationItem.Builder builder = new AccountUsageRepresentationItem.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
