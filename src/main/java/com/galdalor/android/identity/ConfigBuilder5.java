/*
 * Builds an IdentifierFilterOption by handing a new builder to the caller's block and returning
 * that builder's build result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder5 {
   
   @NotNull
   public static final IdentifierFilterOption build(@NotNull Function1 block) {
      // Rejects a null block before any builder exists.
      Intrinsics.checkNotNullParameter(block, "block");
      IdentifierFilterOption.Builder $this$apply = new IdentifierFilterOption.Builder();
      block.invoke($this$apply);
      return $this$apply.build();
   }
}
