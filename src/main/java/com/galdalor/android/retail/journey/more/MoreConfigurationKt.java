/*
 * Builds a MoreConfiguration in one call: a fresh builder with its defaults is handed to the
 * caller's block, then built with the builder attached.
 */
package com.galdalor.android.retail.journey.more;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class MoreConfigurationKt {
    /**
     * This function provides a convenient way to build the MoreConfiguration.
     *
     */
    public static final MoreConfiguration moreConfiguration(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        MoreConfiguration.MoreConfigurationBuilder moreConfigurationBuilder = new MoreConfiguration.MoreConfigurationBuilder();
        // Only the block's changes to the builder count; its return value is ignored.
        block.invoke(moreConfigurationBuilder);
        return moreConfigurationBuilder.build();
    }
}
