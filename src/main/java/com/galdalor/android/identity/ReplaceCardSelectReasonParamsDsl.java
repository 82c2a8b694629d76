package com.galdalor.android.identity;

public abstract class ReplaceCardSelectReasonParamsDsl {
   /**
    * Each call runs init on a new builder, so calls share no builder state.
    */
   public static final ReplaceCardSelectReasonParams replaceCardSelectReasonParams(SingleArgBlock init) {
      Intrinsics.p(init, "init");
      ReplaceCardSelectReasonParams.Builder builder = new ReplaceCardSelectReasonParams.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
