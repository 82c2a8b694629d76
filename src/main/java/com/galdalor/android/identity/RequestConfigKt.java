/*
 * Builds an ErrorSectionConfiguration by running the given block on a fresh builder and then
 * calling build; a null block is rejected before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestConfigKt {
   public static final ErrorSectionConfiguration build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ErrorSectionConfiguration.Builder builder = new ErrorSectionConfiguration.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
