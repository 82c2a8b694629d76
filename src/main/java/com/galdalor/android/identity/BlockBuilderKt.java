/*
 * Builds two kinds of value objects by letting a caller-supplied block configure a fresh builder,
 * then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilderKt {
   /**
    * Applies the block to a new builder and returns the built FilterChipRepresentation.
    */
   public static final FilterChipRepresentation build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      FilterChipRepresentation.Builder builder = new FilterChipRepresentation.Builder();
      block.invoke(builder);
      return builder.build();
   }

    /**
     * Works like build: a null block is rejected before any builder exists, and only the block's
     * effect on the builder matters, not its return value.
     */
    public static final ParcelableText buildBlock(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ParcelableText.Builder builder = new ParcelableText.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
