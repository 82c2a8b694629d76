/*
 * Builds PlacesRequestParameters by handing a fresh builder to a caller-supplied block and then
 * calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory {
    public static final PlacesRequestParameters buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        PlacesRequestParameters.PlacesRequestParametersBuilder builder = new PlacesRequestParameters.PlacesRequestParametersBuilder();
        // The block receives the builder as its only argument, and its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }
}
