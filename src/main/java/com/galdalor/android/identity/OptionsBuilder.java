/*
 * Builds a TravelNoticeOverviewUiDataMapper by running the caller's block on a new Builder and
 * then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsBuilder {
    public static final TravelNoticeOverviewUiDataMapper createOptions(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "initializer");
        TravelNoticeOverviewUiDataMapper.Builder builder = new TravelNoticeOverviewUiDataMapper.Builder();
        // Build runs once, right after the block, so values the block sets are included in the
        // result.
        block.invoke(builder);
        return builder.build();
    }
}
