/*
 * Builds a TravelNoticeDetailsScreenConfiguration by creating a fresh Builder, letting the given
 * function set it up, and then calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuilder {
    public static final TravelNoticeDetailsScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeDetailsScreenConfiguration.Builder builder = new TravelNoticeDetailsScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
