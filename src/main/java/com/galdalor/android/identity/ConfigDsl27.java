/*
 * Builds ChildLoansConfigurationParams by running the given block on a fresh builder and then
 * calling build. The block's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl27 {
    public static final ChildLoansConfigurationParams build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ChildLoansConfigurationParams.Builder builder = new ChildLoansConfigurationParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
