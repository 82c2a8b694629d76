/*
 * Holds four static helpers that share one pattern: reject a null function with
 * Intrinsics.checkNotNullParameter, create a fresh builder for one params type, hand it to the
 * function so it can set fields, then return builder.build(). The function's return value is
 * ignored; only its changes to the builder reach the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt {
    public static final GetBudgetCategoriesParams create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetBudgetCategoriesParams.Builder builder = new GetBudgetCategoriesParams.Builder();
        // A new builder is made for each call, so no state carries over between calls.
        initializer.invoke(builder);
        return builder.build();
    }

   public static final CreateBudgetSuccessEntryParams buildConfig(Function1 init) {
      Intrinsics.checkNotNullParameter(init, "init");
      CreateBudgetSuccessEntryParams.Builder builder = new CreateBudgetSuccessEntryParams.Builder();
      init.invoke(builder);
      return builder.build();
   }

    public static final ChangePinRequestParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChangePinRequestParams.ChangePinRequestParamsBuilder builder = new ChangePinRequestParams.ChangePinRequestParamsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

   public static final TooltipScreenEntryParams invoke(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TooltipScreenEntryParams.Builder builder = new TooltipScreenEntryParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
