package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders2 {
    /**
     * Each call gets a fresh builder; the initializer's settings are applied to it before build()
     * runs.
     */
    public static final UpdatePasswordSuccessScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UpdatePasswordSuccessScreenConfiguration.Builder builder = new UpdatePasswordSuccessScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
