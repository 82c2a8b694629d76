/*
 * Builds a DashboardJourneyConfiguration by applying the caller's block to a fresh builder and
 * then building it. Each call starts from a new builder, so no settings carry over between calls.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeDslKt {
    public static final DashboardJourneyConfiguration buildScope(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DashboardJourneyConfiguration.DashboardJourneyConfigurationBuilder builder = new DashboardJourneyConfiguration.DashboardJourneyConfigurationBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
