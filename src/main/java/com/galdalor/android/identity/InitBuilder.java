/*
 * Builds an OptionalHolder by letting the init function configure a fresh OptionalHolder.Builder
 * and returning that builder's result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitBuilder {
   
   @NotNull
   public static final OptionalHolder build(@NotNull Function1 init) {
      // A null init fails here, before any builder is made.
      Intrinsics.checkNotNullParameter(init, "init");
      OptionalHolder.Builder $this$apply = new OptionalHolder.Builder();
      init.invoke($this$apply);
      return $this$apply.build();
   }
}
