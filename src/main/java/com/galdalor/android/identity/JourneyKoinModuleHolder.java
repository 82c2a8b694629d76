package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class JourneyKoinModuleHolder {
    /**
     * Built once at class load; every caller gets this same module instance.
     */
    private static final @NotNull ModuleBuilder module = ModuleFactoryHelper.createModule(false, false, CardManagementKoinModule.INSTANCE, 3, null);

    public static final @NotNull ModuleBuilder getModule() {
        return module;
    }
}
