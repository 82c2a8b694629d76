package com.galdalor.android.identity;

public abstract class ConfigBuilder {
    /**
     * Every call starts from a fresh builder, and build runs only after the block returns.
     */
    public static final TransactionDetailsQabActionParams buildConfig(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionDetailsQabActionParams.Builder builder = new TransactionDetailsQabActionParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
