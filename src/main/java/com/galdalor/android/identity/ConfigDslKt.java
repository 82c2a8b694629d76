package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt {
    /**
     * Runs the initializer on a fresh builder, then builds exactly once.
     */
    public static final ErrorItem buildConfig(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ErrorItem.Builder builder = new ErrorItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
