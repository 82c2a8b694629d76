/*
 * Builds an ExternalAccountAggregationFlow by handing a fresh Builder to the caller's block, which
 * sets it up in place, and then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt15 {
    public static final ExternalAccountAggregationFlow buildConfig(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        ExternalAccountAggregationFlow.Builder builder = new ExternalAccountAggregationFlow.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
