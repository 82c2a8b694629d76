/*
 * Builds ParentLoanChildAccountExitParams in DSL style: a new Builder is handed to the block to
 * configure, and build() is called on it after the block returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders3 {
   public static final ParentLoanChildAccountExitParams build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ParentLoanChildAccountExitParams.Builder builder = new ParentLoanChildAccountExitParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
