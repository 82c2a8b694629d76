/*
 * Builds a DslConfig by creating a fresh Builder, letting the supplied lambda configure it, then
 * calling build; a null initializer throws before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl3 {
   public static final DslConfig build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      DslConfig.Builder builder = new DslConfig.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
