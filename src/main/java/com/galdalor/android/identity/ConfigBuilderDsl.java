/*
 * Builds GetTravelDestinationsParams by handing a fresh Builder to the caller's initializer and
 * then calling build(). A null initializer fails the not-null check before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderDsl {
    public static final GetTravelDestinationsParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetTravelDestinationsParams.Builder getTravelDestinationsParamsBuilder = new GetTravelDestinationsParams.Builder();
        initializer.invoke(getTravelDestinationsParamsBuilder);
        return getTravelDestinationsParamsBuilder.build();
    }
}
