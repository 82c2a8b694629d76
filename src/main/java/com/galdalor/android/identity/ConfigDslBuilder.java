/*
 * Two helpers that follow the same steps: reject a null initializer, create a new builder, let the
 * initializer configure it, and return build's result. buildDslConfig yields a
 * ProcessingScreenConfiguration and buildConfig a BottomMenuConfiguration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class ConfigDslBuilder {
    public static final ProcessingScreenConfiguration buildDslConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ProcessingScreenConfiguration.Builder builder = new ProcessingScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final BottomMenuConfiguration buildConfig(Function1<? super BottomMenuConfiguration.Builder, Unit> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BottomMenuConfiguration.Builder builder = new BottomMenuConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
