package com.galdalor.android.identity;

public abstract class DslConfigurations {
    /**
     * The block configures the builder before build(). A null block is rejected.
     */
    public static final DslConfiguration build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
