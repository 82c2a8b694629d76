/*
 * Builder helper for Config: creates a new Config.Builder, lets the caller's function configure
 * it, then builds the result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders8 {
   @NotNull
   public static final Config a(@NotNull Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Config.Builder builder = new Config.Builder();
      // The initializer's return value is ignored; only its changes to the builder matter.
      initializer.invoke(builder);
      return builder.build();
   }
}
