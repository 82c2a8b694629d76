/*
 * Makes a ModuleDefinition by passing a fresh ModuleDefinition.Builder to the initializer to
 * configure, then building it. The initializer's return value is ignored.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt20 {
    @NotNull
    public static final ModuleDefinition buildConfig(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ModuleDefinition.Builder builder = new ModuleDefinition.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
