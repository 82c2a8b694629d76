/*
 * Builds a TransactionsConfig by giving a fresh builder to the caller's block, then returning what
 * that builder builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockDslKt {
    public static final TransactionsConfig buildBlock(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionsConfig.Builder builder = new TransactionsConfig.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
