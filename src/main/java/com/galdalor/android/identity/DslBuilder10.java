/*
 * Builds a TextConfiguration by letting the initializer mutate a fresh builder. The initializer's
 * return value is ignored, and build runs afterwards.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder10 {
   public static final TextConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      TextConfiguration.Builder builder = new TextConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
