package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl16 {
    /**
     * Runs the block on a new builder, then builds the configuration from it.
     */
    public static final UpcomingPaymentsConfig build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        UpcomingPaymentsConfig.Builder upcomingPaymentsAppConfigBuilder = new UpcomingPaymentsConfig.Builder();
        block.invoke(upcomingPaymentsAppConfigBuilder);
        return upcomingPaymentsAppConfigBuilder.build();
    }
}
