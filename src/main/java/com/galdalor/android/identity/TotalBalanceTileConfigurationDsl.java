/*
 * Builds a TotalBalanceTileConfiguration by running the given block against a new builder and then
 * calling build, so the block only sets values and anything it leaves alone stays as the builder
 * starts it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TotalBalanceTileConfigurationDsl {
    public static final TotalBalanceTileConfiguration buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TotalBalanceTileConfiguration.TotalBalanceTileConfigurationBuilder totalBalanceTileConfigurationBuilder = new TotalBalanceTileConfiguration.TotalBalanceTileConfigurationBuilder();
        block.invoke(totalBalanceTileConfigurationBuilder);
        return totalBalanceTileConfigurationBuilder.build();
    }
}
