/*
 * Creates a fresh builder, lets the initializer populate it, then builds the config; anything the
 * initializer returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders2 {
   public static final AnalyticsConfig AnalyticsConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AnalyticsConfig.Builder builder = new AnalyticsConfig.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
