package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt7 {
    /**
     * Each call gets a fresh Builder before the initializer runs.
     */
    public static final SettingsHolder3 build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        SettingsHolder3.Builder settingsBuilder = new SettingsHolder3.Builder();
        singleArgBlock.invoke(settingsBuilder);
        return settingsBuilder.build();
    }
}
