package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a [LoanProduct] by applying the initializer to a new builder.
 */
public abstract class ProductDslKt {
    /**
     * Each call starts from a new builder, so nothing set for one product carries over to the
     * next.
     */
    public static final LoanProduct LoanProduct(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LoanProduct.Builder builder = new LoanProduct.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
