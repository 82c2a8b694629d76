/*
 * Builds CardDetailsScreenArgs by creating a fresh ConfigBuilder, letting the caller's initializer
 * set it up and returning its build result; the initializer's own return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt23 {
    public static final CardDetailsScreenArgs build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardDetailsScreenArgs.ConfigBuilder configBuilder = new CardDetailsScreenArgs.ConfigBuilder();
        initializer.invoke(configBuilder);
        return configBuilder.build();
    }
}
