package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ServiceModuleHolder {

    /**
     * Built once when the class loads; getModule always returns this same instance.
     */
    @NotNull
    private static final ModuleBuilder module = ModuleFactoryHelper.createModule(false, false, ServiceModule.INSTANCE, 3, null);

    @NotNull
    public static final ModuleBuilder getModule() {
        return module;
    }
}
