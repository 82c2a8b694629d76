package com.galdalor.android.identity;

public abstract class ConfigDsl27 {
    /**
     * The initializer runs exactly once on a fresh builder, before build.
     */
    public static final ChildLoansConfigurationParams build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ChildLoansConfigurationParams.Builder builder = new ChildLoansConfigurationParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
