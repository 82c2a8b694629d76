/*
 * Builds a TransactionsConfiguration2 by running the given non-null block on a fresh builder, then
 * calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionsConfigurationDsl {
    public static final TransactionsConfiguration2 buildTransactionsConfiguration(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionsConfiguration2.Builder builder = new TransactionsConfiguration2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
