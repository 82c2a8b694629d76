package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilderKt3 {
    /**
     * The block configures a fresh builder, and the AggregatedBalance is built only after the block returns.
     */
    @NotNull
    public static final AggregatedBalance buildRequest(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AggregatedBalance.Builder builder = new AggregatedBalance.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
