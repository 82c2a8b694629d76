/*
 * Creates a fresh ConfigBuilder, lets the initializer configure it and returns builder.build();
 * the initializer's own return value is discarded.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl14 {

   public static final ConfigObject2 build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ConfigObject2.ConfigBuilder builder = new ConfigObject2.ConfigBuilder();
      initializer.invoke(builder);
      return builder.build();
   }
}
