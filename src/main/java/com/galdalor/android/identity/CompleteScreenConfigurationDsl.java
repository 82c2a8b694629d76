package com.galdalor.android.identity;

public abstract class CompleteScreenConfigurationDsl {
    /**
     * Runs block on a fresh builder and returns the result of build. Whatever block returns is
     * ignored.
     */
    public static final CompleteScreenConfiguration build(OneArgFunction block) {
        NullChecks.checkParameter(block, "block");
        CompleteScreenConfiguration.Builder builder = new CompleteScreenConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
