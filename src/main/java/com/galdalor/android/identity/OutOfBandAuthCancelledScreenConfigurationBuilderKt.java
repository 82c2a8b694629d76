package com.galdalor.android.identity;

public abstract class OutOfBandAuthCancelledScreenConfigurationBuilderKt {
   public static final OutOfBandAuthCancelledScreenConfiguration build(x88 initializer) {
      qa9.p(initializer, "initializer");
      // Each call builds from a new Builder after initializer has filled it.
      OutOfBandAuthCancelledScreenConfiguration.Builder builder = new OutOfBandAuthCancelledScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
