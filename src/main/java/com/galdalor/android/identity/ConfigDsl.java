/*
 * Holds two builder-style factories. Each creates a fresh builder, lets the caller's function
 * configure it, then returns the built object: one yields a RequestBody, the other a DslConfig.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl {
    public static final RequestBody buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        RequestBody.Builder builder = new RequestBody.Builder();
        init.invoke(builder);
        return builder.build();
    }

    public static final DslConfig build(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "init");
        DslConfig.Builder builder = new DslConfig.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
