package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBuilderDslKt {
   /**
    * Runs the initializer on a new builder, then builds. Each call gives a new instance.
    */
   public static final ItemContainer settings(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ItemContainer.Builder builder = new ItemContainer.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
