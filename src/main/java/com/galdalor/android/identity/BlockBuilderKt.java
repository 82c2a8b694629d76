package com.galdalor.android.identity;

public abstract class BlockBuilderKt {
   /**
    * Applies the block to a new builder and returns the built ResponseHandle.
    */
   public static final ResponseHandle build(SingleArgBlock block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ResponseHandle.Builder builder = new ResponseHandle.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
