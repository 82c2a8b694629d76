/*
 * Builds a UiConfig by letting the caller's initializer configure a fresh UiConfigBuilder and then
 * returning build(); the initializer's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiConfigFactory {

    public static final UiConfig create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UiConfig.UiConfigBuilder builder = new UiConfig.UiConfigBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
