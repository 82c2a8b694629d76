/*
 * Creates an OutOfBandAuthCancelledScreenConfiguration by running the initializer on a fresh
 * Builder and then building. A null initializer is rejected first, and the initializer's return
 * value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OutOfBandAuthCancelledScreenConfigurationBuilderKt {
   public static final OutOfBandAuthCancelledScreenConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      OutOfBandAuthCancelledScreenConfiguration.Builder builder = new OutOfBandAuthCancelledScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
