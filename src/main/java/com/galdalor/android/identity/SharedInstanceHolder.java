/*
 * Holds a single Koin module, built once when the class loads from IdentityModuleDefinition, so
 * every call to getSharedInstance returns the same module object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public abstract class SharedInstanceHolder {
    @NotNull
    private static final Module sharedInstance = org.koin.dsl.ModuleKt.module(false, false, IdentityModuleDefinition.INSTANCE);

    @NotNull
    public static final Module getSharedInstance() {
        return sharedInstance;
    }
}
