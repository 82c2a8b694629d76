package com.galdalor.android.identity;

public abstract class FlowDsl {
   /**
    * Applies the initializer to a new builder, then builds.
    */
   public static final TutorialScreenConfiguration build(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      TutorialScreenConfiguration.Builder builder = new TutorialScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
