/*
 * Helper that creates a fresh CreatePocketImageAndNameScreenConfiguration.Builder, lets the
 * caller's function configure it, and returns the result of build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt15 {
    public static final CreatePocketImageAndNameScreenConfiguration buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CreatePocketImageAndNameScreenConfiguration.Builder builder = new CreatePocketImageAndNameScreenConfiguration.Builder();
        // The initializer only ever sees this one builder, so it must set whatever build()
        // requires before it returns.
        initializer.invoke(builder);
        return builder.build();
    }
}
