/*
 * Builds the journey's Koin module from JourneyKoinModuleDefinition once, when the class is
 * initialized, and returns that same Module on every call.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.jetbrains.annotations.NotNull;

public abstract class JourneyKoinModulesKt {
    @NotNull
    private static final Module koinModule = org.koin.dsl.ModuleKt.module(false, false, JourneyKoinModuleDefinition.INSTANCE);

    @NotNull
    public static final Module getKoinModule() {
        return koinModule;
    }
}
