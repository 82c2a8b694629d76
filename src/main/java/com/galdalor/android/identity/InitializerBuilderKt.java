/*
 * Creates an Initializer by letting the given function configure a new Initializer.Builder and
 * then building it; a null function is rejected before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuilderKt {
    public static final Initializer buildInitializer(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Initializer.Builder builder = new Initializer.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
