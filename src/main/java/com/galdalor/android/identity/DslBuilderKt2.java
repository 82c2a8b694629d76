/*
 * Builds a TransactionDetailsScreenConfiguration by handing a fresh builder to the caller's
 * initializer and then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilderKt2 {
    public static final TransactionDetailsScreenConfiguration build(final Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        final TransactionDetailsScreenConfiguration.Builder builder = new TransactionDetailsScreenConfiguration.Builder();
        // The initializer is expected to change the builder in place; whatever it returns is
        // discarded.
        initializer.invoke(builder);
        return builder.build();
    }
}
