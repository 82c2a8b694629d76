package com.galdalor.android.identity;

public abstract class ConfigurationDsl {
    public static final Configuration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        Configuration.Builder builder = new Configuration.Builder();
        // The block configures the builder fully before build runs, once.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
