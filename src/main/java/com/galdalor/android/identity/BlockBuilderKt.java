package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilderKt {
   /**
    * Applies the block to a new builder and returns the built ResponseHandle.
    */
   public static final ResponseHandle build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ResponseHandle.Builder builder = new ResponseHandle.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
