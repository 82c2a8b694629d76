/*
 * Builds a QuickActionButtons by creating a new builder, running the caller's block on it, and
 * returning the result of build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StyleBuilderKt {
   public static final QuickActionButtons buildStyle(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      QuickActionButtons.Builder builder = new QuickActionButtons.Builder();
      block.invoke(builder);

      return builder.build();
   }
}
