package com.galdalor.android.identity;

public abstract class BuildersKt2 {
   /**
    * Each call configures a fresh builder, so values set by one initializer never carry over into
    * another configuration.
    */
   public static final ChangePasscodeNewPasscodeScreenConfiguration buildConfig(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ChangePasscodeNewPasscodeScreenConfiguration.Builder builder = new ChangePasscodeNewPasscodeScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
