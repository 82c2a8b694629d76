package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt19 {
   public static final TooltipScreenEntryParams invoke(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // A new Builder per call, filled by block before build.
      TooltipScreenEntryParams.Builder builder = new TooltipScreenEntryParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
