/*
 * Builds a TotalBalanceCardItem by running the block on a fresh builder and then calling build(),
 * so the block's setter calls decide the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl5 {
    public static final TotalBalanceCardItem buildConfig(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        TotalBalanceCardItem.Builder builder = new TotalBalanceCardItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
