package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl {
   /**
    * Each call makes a new builder, so one initializer never sees another call's state.
    */
   public static final OutOfBandAuthenticationSuccessScreenConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      OutOfBandAuthenticationSuccessScreenConfiguration.Builder builder = new OutOfBandAuthenticationSuccessScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
