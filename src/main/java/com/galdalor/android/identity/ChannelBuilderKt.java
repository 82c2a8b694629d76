/*
 * Builds a SpendingLimitsChannelOption by creating the builder for the given channel and letting
 * the init block configure it. It returns the built option, and both arguments are null-checked
 * first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelBuilderKt {
    public static final SpendingLimitsChannelOption createChannel(String limitChannel, Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(limitChannel, "limitChannel");
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");
        SpendingLimitsChannelOption.Builder builder = new SpendingLimitsChannelOption.Builder(limitChannel);
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
