/*
 * Builds a Fee2 by running the initializer on a fresh builder and then calling build, so the
 * initializer sets any fields it needs before the value is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelConfigKt {
   public static final Fee2 buildConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Fee2.Builder builder = new Fee2.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
