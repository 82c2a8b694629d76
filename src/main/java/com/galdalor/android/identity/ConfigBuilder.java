/*
 * Builds a TransactionDetailsQabActionParams by running the block on a fresh Builder and returning
 * build's result; a null block throws before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder {
    public static final TransactionDetailsQabActionParams buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionDetailsQabActionParams.Builder builder = new TransactionDetailsQabActionParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
