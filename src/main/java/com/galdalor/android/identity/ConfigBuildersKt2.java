/*
 * A builder-style entry point: it creates a fresh TransactionSummaryParamsBuilder, lets the
 * caller's block configure it, and returns the built TransactionSummaryParams.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt2 {
    public static final TransactionSummaryParams buildConfig(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        TransactionSummaryParams.TransactionSummaryParamsBuilder transactionSummaryParamsBuilder = new TransactionSummaryParams.TransactionSummaryParamsBuilder();
        // The block receives the builder as its only argument, and its return value is ignored; a
        // null block has already thrown above.
        function1.invoke(transactionSummaryParamsBuilder);
        return transactionSummaryParamsBuilder.build();
    }
}
