package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class JourneyKoinModulesKt {
    @NotNull
    private static final ModuleBuilder koinModule = ModuleFactoryHelper.moduleWithDefaults(false, false, JourneyKoinModuleDefinition.INSTANCE, 3, null);

    @NotNull
    public static final ModuleBuilder getKoinModule() {
        return koinModule;
    }
}
