package com.galdalor.android.identity;

public abstract class StyleBuilderKt {
   public static final QuickActionButtons buildStyle(SingleArgBlock block) {
      Intrinsics.checkNotNullParameter(block, "block");
      QuickActionButtons.StyleBuilder builder = new QuickActionButtons.StyleBuilder();
      // The block configures the builder in place before build is called.
      block.invoke(builder);

      return builder.build();
   }
}
