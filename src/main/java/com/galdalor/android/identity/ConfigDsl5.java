package com.galdalor.android.identity;

public abstract class ConfigDsl5 {
    /**
     * Each call starts from a fresh builder, so no state carries over between calls.
     */
    public static final TotalBalanceCardItem buildConfig(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "block");
        TotalBalanceCardItem.Builder builder = new TotalBalanceCardItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
