package com.galdalor.android.identity;

public abstract class ConfigBuilderKt {
   /**
    * Each call hands a new builder to init for configuration, then builds the params from it.
    */
   public static final CreateBudgetSuccessEntryParams buildConfig(Function1 init) {
      Intrinsics.p(init, "init");
      CreateBudgetSuccessEntryParams.Builder builder = new CreateBudgetSuccessEntryParams.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
