package com.galdalor.android.identity;

public abstract class ConfigDslKt15 {
    /**
     * Each call runs the block against a new builder, so nothing carries over between configs.
     */
    public static final ExternalAccountAggregationFlow buildConfig(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        ExternalAccountAggregationFlow.Builder builder = new ExternalAccountAggregationFlow.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
