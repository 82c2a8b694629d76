package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class SerializerHolder {
    /**
     * Built once when the class loads, so every caller shares this instance.
     */
    @NotNull
    private static final ModuleBuilder defaultConfig = ModuleFactoryHelper.createModule(false, false, SerializationSettings.DEFAULT, 3, null);

    @NotNull
    public static final ModuleBuilder getDefaultConfig() {
        return defaultConfig;
    }
}
