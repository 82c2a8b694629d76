package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigKt {
    /**
     * Builds a {@link CheckSerialNumberRangeFilterOption} by applying the block to a new builder.
     */
    public static final CheckSerialNumberRangeFilterOption buildConfig(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        // The block runs on a fresh builder, and build is called only after it returns.
        CheckSerialNumberRangeFilterOption.Builder builder = new CheckSerialNumberRangeFilterOption.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
