/*
 * Builds ExitParams by creating a fresh builder, letting the caller's init function configure it,
 * and then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory2 {

    public static final ExitParams buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ExitParams.Builder builder = new ExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
