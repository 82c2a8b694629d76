package com.galdalor.android.identity;

public abstract class TotalBalanceTileConfigurationDsl {
    /**
     * A fresh builder is handed to the block and then built. The block's return value is ignored.
     */
    public static final TotalBalanceTileConfiguration buildConfig(SingleArgBlock block) {
        Intrinsics.p(block, "block");
        TotalBalanceTileConfiguration.TotalBalanceTileConfigurationBuilder totalBalanceTileConfigurationBuilder = new TotalBalanceTileConfiguration.TotalBalanceTileConfigurationBuilder();
        block.invoke(totalBalanceTileConfigurationBuilder);
        return totalBalanceTileConfigurationBuilder.build();
    }
}
