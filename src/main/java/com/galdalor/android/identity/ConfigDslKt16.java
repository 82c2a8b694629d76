package com.galdalor.android.identity;

public abstract class ConfigDslKt16 {

   /**
    * Runs the block on a fresh builder and returns the result of its build.
    */
   public static final CardImage buildConfig(SingleArgBlock block) {
      Intrinsics.p(block, "block");
      CardImage.Builder builder = new CardImage.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
