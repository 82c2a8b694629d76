/*
 * Builds the entry params in DSL style: it makes a fresh Builder, lets init configure it, and
 * returns builder.build(). A null init throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditBudgetAmountScreenEntryParamsDslBuilder {
    public static final EditBudgetAmountScreenEntryParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        EditBudgetAmountScreenEntryParams.Builder builder = new EditBudgetAmountScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
