package com.galdalor.android.identity;

public abstract class ConfigBuilderDslKt {
   /**
    * Runs the initializer on a new builder, then builds. Each call gives a new instance.
    */
   public static final AddedToWalletContent config(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AddedToWalletContent.Builder builder = new AddedToWalletContent.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
