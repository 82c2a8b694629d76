package com.galdalor.android.identity;

public abstract class InitializerConfigurationDsl {
    /**
     * Runs the block on a fresh Builder, then builds from it.
     */
    public static final InitializerConfiguration build(x88 singleArgBlock) {
        qa9.p(singleArgBlock, "initializer");
        InitializerConfiguration.Builder builder = new InitializerConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
