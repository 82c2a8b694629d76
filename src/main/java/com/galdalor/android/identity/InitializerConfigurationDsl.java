/*
 * Builds an InitializerConfiguration by passing a fresh Builder to the configuring block and
 * returning its build result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerConfigurationDsl {
    public static final InitializerConfiguration build(Function1 singleArgBlock) {
        // A null block throws here, with "initializer" as the parameter name.
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        InitializerConfiguration.Builder builder = new InitializerConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
