/*
 * Builds a DslConfiguration by running the given Kotlin block against a fresh Builder and then
 * calling build; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslConfigurations {
    public static final DslConfiguration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
