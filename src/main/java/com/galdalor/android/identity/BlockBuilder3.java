/*
 * Static entry for building TransactionListHeaderDateFormatterParams. Each call makes a fresh
 * Builder, lets the block fill it, and then builds the params from it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds TransactionListHeaderDateFormatterParams from a block that fills its builder.
 */
public abstract class BlockBuilder3 {

    public static final TransactionListHeaderDateFormatterParams build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");

        TransactionListHeaderDateFormatterParams.Builder builder = new TransactionListHeaderDateFormatterParams.Builder();
        // Whatever the block returns is ignored; only its effect on the builder counts.
        block.invoke(builder);
        return builder.build();
    }
}
