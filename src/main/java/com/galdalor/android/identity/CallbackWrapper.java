package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallbackWrapper {
   /**
    * Applies the block to a new FilterChipRepresentationParams builder and returns the built params.
    */
   @NotNull
   public static final FilterChipRepresentationParams wrap(@NotNull Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      FilterChipRepresentationParams.Builder builder = new FilterChipRepresentationParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
