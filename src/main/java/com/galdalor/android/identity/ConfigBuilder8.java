/*
 * Builds SetBudgetAmountUiDataMapperParams in builder style. The initializer runs on a fresh
 * builder, then build() is called on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder8 {

    public static final SetBudgetAmountUiDataMapperParams setBudgetAmountUiDataMapperParams(Function1 initializer) {
        // A null initializer throws here, before any builder is created.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SetBudgetAmountUiDataMapperParams.Builder builder = new SetBudgetAmountUiDataMapperParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
