package com.galdalor.android.identity;

public abstract class ConfigBuilder6 {
    /**
     * The builder goes to the block first, so build sees every setting the block made.
     */
    public static final SpendingLimitsEditLimitScreenConfiguration createConfig(SingleArgBlock block) {
        Intrinsics.checkParameterNotNull(block, "initializer");
        SpendingLimitsEditLimitScreenConfiguration.Builder builder = new SpendingLimitsEditLimitScreenConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
