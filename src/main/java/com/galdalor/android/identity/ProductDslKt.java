package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a loan model ([DescriptionSource]) by applying the initializer to a new builder.
 */
public abstract class ProductDslKt {
    /**
     * Each call starts from a new builder, so nothing set for one product carries over to the
     * next.
     */
    public static final DescriptionSource LoanProduct(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DescriptionSource.LoanBuilder builder = new DescriptionSource.LoanBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
