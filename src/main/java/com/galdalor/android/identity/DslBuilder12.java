/*
 * Builds TransactionsFilterExitParams from a configuration block.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder12 {
    public static final TransactionsFilterExitParams build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionsFilterExitParams.Builder builder = new TransactionsFilterExitParams.Builder();
        // The block must set what it needs on the fresh builder before build runs. Each call uses
        // its own builder.
        block.invoke(builder);
        return builder.build();
    }
}
