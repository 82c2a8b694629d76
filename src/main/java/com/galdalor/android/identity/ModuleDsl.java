/*
 * Builds a ScreenConfiguration by letting the initializer set up a fresh Builder, ignoring what it
 * returns, then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleDsl {
    public static final ScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ScreenConfiguration.Builder builder = new ScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
