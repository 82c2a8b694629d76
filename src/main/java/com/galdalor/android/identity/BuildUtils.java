package com.galdalor.android.identity;

public abstract class BuildUtils {
    /**
     * Each call gives the block a fresh builder, so nothing carries between builds.
     */
    public static final Amount2 build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "block");
        Amount2.Builder builder = new Amount2.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
