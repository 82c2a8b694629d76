/*
 * Builds an EnrollBiometricScreenConfiguration by letting the caller's initializer fill in a fresh
 * Builder, then calling build after the initializer returns.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt5 {
   public static final EnrollBiometricScreenConfiguration buildConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      EnrollBiometricScreenConfiguration.Builder builder = new EnrollBiometricScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
