/*
 * Builds a SpendingLimitsEditLimitScreenConfiguration by giving a fresh Builder to the caller's
 * block and then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder6 {
    public static final SpendingLimitsEditLimitScreenConfiguration createConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "initializer");
        SpendingLimitsEditLimitScreenConfiguration.Builder builder = new SpendingLimitsEditLimitScreenConfiguration.Builder();
        // The block must set its values before this returns, because build is called right after
        // it and only once.
        block.invoke(builder);
        return builder.build();
    }
}
