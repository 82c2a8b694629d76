package com.galdalor.android.identity;

public abstract class ConfigBuilderKt16 {
   /**
    * Each call starts from a new Builder, and only the initializer touches it before build().
    */
   public static final OutOfBandSigningSuccessConfiguration buildConfig(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      OutOfBandSigningSuccessConfiguration.Builder builder = new OutOfBandSigningSuccessConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
