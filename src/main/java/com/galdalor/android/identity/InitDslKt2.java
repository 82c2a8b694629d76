/*
 * Builds a DslConfiguration by running the init block on a fresh Builder and then calling build,
 * so every change the block makes is applied before building.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitDslKt2 {
    public static final DslConfiguration create(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
