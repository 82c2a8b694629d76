/*
 * Creates a SelectBudgetCategoryScreenConfiguration by running initializer on a new Builder and
 * then calling build; a null initializer fails before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerDsl3 {
    public static final SelectBudgetCategoryScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SelectBudgetCategoryScreenConfiguration.Builder builder = new SelectBudgetCategoryScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
