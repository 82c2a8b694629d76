/*
 * Builds a TransactionViewState by handing a fresh builder to the given block for configuration
 * and then calling build, so the result is whatever the block's setters left in the builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt2 {
    public static final TransactionViewState buildConfig(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        TransactionViewState.Builder builder = new TransactionViewState.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
