/*
 * Creates a Config by passing a new Config.Builder to the caller's initializer lambda, which
 * configures it, and then returning builder.build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl15 {
    public static final Config build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Config.Builder builder = new Config.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
