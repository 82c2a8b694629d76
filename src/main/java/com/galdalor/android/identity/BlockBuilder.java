/*
 * Builds a UserPreferences2 by creating a fresh builder, letting the caller's block configure it,
 * and returning what the builder builds.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilder {
   
   @NotNull
   public static final UserPreferences2 build(@NotNull Function1 block) {
      // A null block fails here, before any builder is made.
      Intrinsics.checkNotNullParameter(block, "block");
      UserPreferences2.UserPreferencesBuilder $this$apply = new UserPreferences2.UserPreferencesBuilder();
      block.invoke($this$apply);
      return $this$apply.build();
   }
}
