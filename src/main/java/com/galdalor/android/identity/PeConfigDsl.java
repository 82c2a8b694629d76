package com.galdalor.android.identity;

public abstract class PeConfigDsl {
    /**
     * The initializer configures a fresh builder before build is called, so the builder never
     * escapes this method.
     */
    public static final PeConfig build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "initializer");
        PeConfig.Builder builder = new PeConfig.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
