/*
 * Builds an InsightsScreenConfiguration: it creates a new builder, runs the non-null initializer
 * on it, and returns whatever the builder produces once the initializer has set its values.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory5 {

    public static final InsightsScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        InsightsScreenConfiguration.Builder builder = new InsightsScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

}
