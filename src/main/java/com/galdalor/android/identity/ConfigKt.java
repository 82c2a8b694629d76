package com.galdalor.android.identity;

public abstract class ConfigKt {
    /**
     * Builds a {@link CheckSerialNumberRangeFilterOption} by applying the block to a new builder.
     */
    public static final CheckSerialNumberRangeFilterOption buildConfig(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "block");
        // The block runs on a fresh builder, and build is called only after it returns.
        CheckSerialNumberRangeFilterOption.Builder builder = new CheckSerialNumberRangeFilterOption.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
