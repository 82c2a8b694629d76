/*
 * Holds one Koin module, created from the ServiceModule definitions when the class is initialized,
 * and returns that same instance on every call.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.jetbrains.annotations.NotNull;

public abstract class ServiceModuleHolder {

    @NotNull
    private static final Module module = org.koin.dsl.ModuleKt.module(false, false, ServiceModule.INSTANCE);

    @NotNull
    public static final Module getModule() {
        return module;
    }
}
