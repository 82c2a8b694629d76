package com.galdalor.android.identity;

public abstract class ConfigBuilderKt19 {
   public static final TooltipScreenEntryParams invoke(x88 block) {
      qa9.p(block, "block");
      // A new Builder per call, filled by block before build.
      TooltipScreenEntryParams.Builder builder = new TooltipScreenEntryParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
