/*
 * Creates a fresh DslConfig.Builder, lets the initializer configure it, then returns
 * builder.build(); a null initializer fails before any builder exists.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders7 {
    @NotNull
    public static final DslConfig build(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DslConfig.Builder builder = new DslConfig.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
