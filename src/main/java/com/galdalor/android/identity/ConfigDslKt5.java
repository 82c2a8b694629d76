package com.galdalor.android.identity;

public abstract class ConfigDslKt5 {

    public static final ChangePasscodeConfiguration build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ChangePasscodeConfiguration.Builder builder = new ChangePasscodeConfiguration.Builder();
        // The initializer configures a fresh builder on each call, and build runs after it
        // returns.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
