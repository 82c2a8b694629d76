/*
 * Builds ConfigParams by handing a new builder to the initializer lambda, which sets fields on it,
 * and then calling build. A null initializer fails before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigParamsBuilderKt {
    public static final ConfigParams buildConfigParams(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigParams.Builder builder = new ConfigParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
