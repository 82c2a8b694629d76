package com.galdalor.android.identity;

public abstract class ConfigDslKt {
    /**
     * Runs the initializer on a fresh builder, then builds exactly once.
     */
    public static final ErrorItem buildConfig(SingleArgBlock singleArgBlock) {
        KotlinIntrinsics.checkParameterNotNull(singleArgBlock, "initializer");
        ErrorItem.Builder builder = new ErrorItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
