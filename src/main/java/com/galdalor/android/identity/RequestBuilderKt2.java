/*
 * Builder-DSL helper: makes a new AccountSelectedExitNavigationParams.Builder, runs the block on
 * it, and returns build(). A null block fails the not-null check before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilderKt2 {
   public static final AccountSelectedExitNavigationParams buildRequest(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      AccountSelectedExitNavigationParams.Builder builder = new AccountSelectedExitNavigationParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
