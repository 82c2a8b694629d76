/*
 * Creates the destinations-selection exit parameters by applying the initializer block to a new
 * builder and returning the build result; the block's own return value is discarded.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelNoticeExitParamsDsl {
    @NotNull
    public static final TravelNoticeDetailsSelectDestinationsExitParams build(@NotNull Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        TravelNoticeDetailsSelectDestinationsExitParams.Builder builder = new TravelNoticeDetailsSelectDestinationsExitParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
