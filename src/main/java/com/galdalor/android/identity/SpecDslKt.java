/*
 * Builds a DialogConfiguration from a fresh builder configured by the caller's initializer. A null
 * initializer is rejected by the Kotlin null check before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecDslKt {
    public static final DialogConfiguration buildSpec(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DialogConfiguration.DialogConfigurationBuilder dialogConfigurationBuilder = new DialogConfiguration.DialogConfigurationBuilder();
        initializer.invoke(dialogConfigurationBuilder);
        return dialogConfigurationBuilder.build();
    }
}
