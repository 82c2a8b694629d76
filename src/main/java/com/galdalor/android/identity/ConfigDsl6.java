package com.galdalor.android.identity;

public abstract class ConfigDsl6 {
    /**
     * Runs the block on a fresh builder, so each call returns a separate configuration.
     */
    public static final TransactionIconStyleConfiguration buildConfig(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionIconStyleConfiguration.Builder builder = new TransactionIconStyleConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
