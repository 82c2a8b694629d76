/*
 * Builds an OutOfBandSigningSuccessConfiguration by letting the initializer set fields on a new
 * Builder and then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt16 {
   public static final OutOfBandSigningSuccessConfiguration buildConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      OutOfBandSigningSuccessConfiguration.Builder builder = new OutOfBandSigningSuccessConfiguration.Builder();
      // Each call uses its own builder, so no state leaks between configurations.
      initializer.invoke(builder);
      return builder.build();
   }
}
