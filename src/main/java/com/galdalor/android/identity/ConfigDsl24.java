/*
 * Creates a DslConfiguration: a new Builder is handed to init to fill in, then build is called on
 * it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl24 {
    public static final DslConfiguration build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        DslConfiguration.Builder builder = new DslConfiguration.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
