/*
 * Builds category detail screen entry params by running a configuration block on a fresh builder
 * and returning what that builder builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt3 {
    public static final CategoryDetailsScreenEntryParams buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CategoryDetailsScreenEntryParams.Builder configurationBuilder = new CategoryDetailsScreenEntryParams.Builder();
        // The block changes the builder in place, and its return value is discarded.
        initializer.invoke(configurationBuilder);
        return configurationBuilder.build();
    }
}
