package com.galdalor.android.retail.journey.more;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class MoreConfigurationKt {
    /**
     * This function provides a convenient way to build the MoreConfiguration.
     *
     */
    public static final MoreConfiguration moreConfiguration(SingleArgBlock block) {
        // Runs the block on a fresh builder, so any property it leaves alone keeps the builder
        // default. build() then attaches that builder to the result.
        Intrinsics.checkNotNullParameter(block, "block");
        MoreConfiguration.MoreConfigurationBuilder moreConfigurationBuilder = new MoreConfiguration.MoreConfigurationBuilder();
        block.invoke(moreConfigurationBuilder);
        return moreConfigurationBuilder.build();
    }
}
