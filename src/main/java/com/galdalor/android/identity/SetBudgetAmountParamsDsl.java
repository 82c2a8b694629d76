/*
 * Builds a SetBudgetAmountParams by handing a fresh Builder to init and then calling build on it.
 * A null init throws before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetBudgetAmountParamsDsl {
    public static final SetBudgetAmountParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        SetBudgetAmountParams.Builder builder = new SetBudgetAmountParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
