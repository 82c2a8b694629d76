/*
 * Produces AccountStatementListArgs by handing a new builder to the initializer and then building
 * it; a null initializer is rejected before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilderKt4 {

    public static final AccountStatementListArgs build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementListArgs.AccountStatementListArgsBuilder builder = new AccountStatementListArgs.AccountStatementListArgsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
