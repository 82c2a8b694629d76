/*
 * Builds one Koin module a single time, at class load, from the CardManagementKoinModule
 * declaration block, and returns that same instance to every caller.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.jetbrains.annotations.NotNull;

public abstract class JourneyKoinModuleHolder {
    private static final @NotNull Module module = org.koin.dsl.ModuleKt.module(false, false, CardManagementKoinModule.INSTANCE);

    public static final @NotNull Module getModule() {
        return module;
    }
}
