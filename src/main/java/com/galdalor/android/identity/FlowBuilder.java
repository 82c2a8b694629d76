package com.galdalor.android.identity;

public abstract class FlowBuilder {
   public static final ThemeConfiguration buildFlow(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ThemeConfiguration.Builder builder = new ThemeConfiguration.Builder();
      // The initializer configures the builder; its return value is ignored.
      initializer.invoke(builder);
      return builder.build();
   }
}
