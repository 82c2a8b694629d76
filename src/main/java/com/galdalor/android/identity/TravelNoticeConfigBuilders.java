/*
 * Builds a travel notice card-selection screen configuration by passing a new builder to the
 * caller's initializer and then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelNoticeConfigBuilders {
    public static final TravelNoticeCardSelectionScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeCardSelectionScreenConfiguration.Builder builder = new TravelNoticeCardSelectionScreenConfiguration.Builder();
        // Whatever the initializer sets on the builder before it returns is what build uses.
        initializer.invoke(builder);
        return builder.build();
    }
}
