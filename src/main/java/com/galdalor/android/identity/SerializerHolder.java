/*
 * Holds one Koin Module, built once at class initialization from SerializationSettings.DEFAULT and
 * returned by the static getter.
 */
package com.galdalor.android.identity;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
import org.jetbrains.annotations.NotNull;

public abstract class SerializerHolder {
    @NotNull
    private static final Module defaultConfig = ModuleKt.module(false, false, SerializationSettings.DEFAULT);

    @NotNull
    public static final Module getDefaultConfig() {
        return defaultConfig;
    }
}
