/*
 * Builds a Config by passing a new builder to the caller's initializer and then calling build on
 * it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt8 {
    public static final Config buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Config.Builder builder = new Config.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
