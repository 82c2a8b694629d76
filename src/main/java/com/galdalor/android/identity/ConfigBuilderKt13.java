/*
 * Builds a Config by letting the init function configure a new Config.Builder, then calling
 * build() on that builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt13 {
    public static final Config buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        Config.Builder builder = new Config.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
