package com.galdalor.android.identity;

public abstract class BlockDslBuilder {
    /**
     * The block configures a fresh builder, and build() runs only after it returns.
     */
    public static final QuickActionButtonConfigurationFactory build(x88 block) {
        qa9.p(block, "block");
        QuickActionButtonConfigurationFactory.Builder builder = new QuickActionButtonConfigurationFactory.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
