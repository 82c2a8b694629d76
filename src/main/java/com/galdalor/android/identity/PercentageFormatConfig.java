package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PercentageFormatConfig {
    /**
     * Applies block to a fresh builder, then returns the built params.
     */
    public static final PercentageFormatterParams of(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        PercentageFormatterParams.Builder builder = new PercentageFormatterParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
