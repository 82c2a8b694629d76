package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt {
    /**
     * The initializer fills a fresh Builder. build runs only after the initializer returns.
     */
    public static final GetBudgetCategoriesParams create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetBudgetCategoriesParams.Builder builder = new GetBudgetCategoriesParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

   /**
    * Each call hands a new builder to init for configuration, then builds the params from it.
    */
   public static final CreateBudgetSuccessEntryParams buildConfig(Function1 init) {
      Intrinsics.checkNotNullParameter(init, "init");
      CreateBudgetSuccessEntryParams.Builder builder = new CreateBudgetSuccessEntryParams.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
