/*
 * Both entry points follow one pattern: create a fresh builder, let the initializer set values on
 * it, then return what build() makes. create yields a ConfigState and build a DslConfiguration;
 * the initializer's own return value is discarded.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuildersKt {

    public static final ConfigState create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ConfigState.SessionDetailsScreenConfigurationBuilder builder = new ConfigState.SessionDetailsScreenConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final DslConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
