/*
 * Creates a fresh ThemeConfiguration.Builder and lets the initializer mutate it. Only after the
 * initializer returns does it call build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowBuilder {
   public static final ThemeConfiguration buildFlow(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ThemeConfiguration.Builder builder = new ThemeConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
