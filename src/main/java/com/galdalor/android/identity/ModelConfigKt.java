package com.galdalor.android.identity;

public abstract class ModelConfigKt {
   /**
    * Each call gets a fresh builder, and the initializer runs on it before build.
    */
   public static final Fee2 buildConfig(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Fee2.Builder builder = new Fee2.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
