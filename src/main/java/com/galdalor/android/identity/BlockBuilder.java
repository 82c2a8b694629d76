package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class BlockBuilder {
   
   @NotNull
   public static final UserPreferences2 build(@NotNull Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      UserPreferences2.UserPreferencesBuilder $this$apply = new UserPreferences2.UserPreferencesBuilder();
      block.invoke($this$apply);
      return $this$apply.build();
   }
}
