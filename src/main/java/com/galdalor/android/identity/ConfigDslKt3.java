/*
 * Builds a DebitCard2 by creating a fresh DebitCard2.Builder, letting the caller's initializer set
 * it up, then returning the result of build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt3 {
   public static final DebitCard2 buildConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      DebitCard2.Builder builder = new DebitCard2.Builder();
      initializer.invoke(builder);

      return builder.build();
   }
}
