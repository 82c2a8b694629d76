/*
 * Creates an ExitParams2 by running a caller's block against a fresh builder and then building the
 * result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl31 {

    @NotNull
    public static final ExitParams2 build(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ExitParams2.Builder builder = new ExitParams2.Builder();
        // The block changes the builder in place, and its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }
}
