package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt5 {

    public static final ChangePasscodeConfiguration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ChangePasscodeConfiguration.Builder builder = new ChangePasscodeConfiguration.Builder();
        // The initializer configures a fresh builder on each call, and build runs after it
        // returns.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
