/*
 * DSL entry point that builds a TravelNoticeReviewScreenConfiguration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt13 {
    public static final TravelNoticeReviewScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeReviewScreenConfiguration.TravelNoticeReviewScreenConfigurationBuilder builder = new TravelNoticeReviewScreenConfiguration.TravelNoticeReviewScreenConfigurationBuilder();
        // The initializer changes the fresh builder in place exactly once before build. Any values
        // it leaves unset keep the builder's defaults.
        initializer.invoke(builder);
        return builder.build();
    }
}
