/*
 * Builds a CountrySelectorConfig in builder style. Each call creates a fresh Builder, lets the
 * initializer configure it, and then returns the built config.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt3 {
    public static final CountrySelectorConfig build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CountrySelectorConfig.Builder $this$build = new CountrySelectorConfig.Builder();
        // The initializer runs before build, so everything it sets ends up in the result.
        initializer.invoke($this$build);
        return $this$build.build();
    }
}
