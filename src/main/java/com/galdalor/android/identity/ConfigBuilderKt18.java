/*
 * Builds a JourneyConfiguration by creating a fresh builder, letting the caller's init function
 * set it up, and then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt18 {
    public static final JourneyConfiguration buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        JourneyConfiguration.Builder builder = new JourneyConfiguration.Builder();
        // init must only mutate the builder. Anything it returns is ignored.
        init.invoke(builder);
        return builder.build();
    }
}
