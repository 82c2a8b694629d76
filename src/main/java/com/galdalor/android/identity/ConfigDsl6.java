/*
 * Builds a TransactionIconStyleConfiguration by letting a block set values on a fresh Builder and
 * then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl6 {
    public static final TransactionIconStyleConfiguration buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionIconStyleConfiguration.Builder builder = new TransactionIconStyleConfiguration.Builder();
        // The block's return value is ignored.
        block.invoke(builder);
        return builder.build();
    }
}
