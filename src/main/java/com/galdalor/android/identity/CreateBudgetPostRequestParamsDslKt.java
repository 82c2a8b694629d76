/*
 * Builds CreateBudgetPostRequestParams by letting the given initializer configure a fresh Builder
 * and then calling build on it. A null initializer fails the not-null check before any builder is
 * made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreateBudgetPostRequestParamsDslKt {
    public static final CreateBudgetPostRequestParams build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "initializer");
        CreateBudgetPostRequestParams.Builder builder = new CreateBudgetPostRequestParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
