/*
 * Builds a ConfigHolder3 by passing a new ConfigHolder3.Builder to the initializer and then
 * calling build on it; a null initializer is rejected before the builder is created.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuilderKt2 {
    @NotNull
    public static final ConfigHolder3 build(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigHolder3.Builder builder = new ConfigHolder3.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
