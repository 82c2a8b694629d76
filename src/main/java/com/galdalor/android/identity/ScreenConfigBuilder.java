/*
 * Builds a ScreenConfig by creating a fresh builder, letting the given function configure it, then
 * calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenConfigBuilder {
    public static final ScreenConfig build(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ScreenConfig.Builder builder = new ScreenConfig.Builder();
        // init runs before build so that its settings are part of the result.
        init.invoke(builder);
        return builder.build();
    }
}
