/*
 * Creates a fresh ObservabilityConfiguration2.Builder, lets the initializer configure it, then
 * builds and returns the configuration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservabilityConfigurationBuilders {
    public static final ObservabilityConfiguration2 create(Function1 initializer) {
        // A null initializer fails here, before any builder is created.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ObservabilityConfiguration2.Builder builder = new ObservabilityConfiguration2.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
