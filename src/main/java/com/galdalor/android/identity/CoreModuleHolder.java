/*
 * Holds one module, created from ServicesModule when the class loads, and returns that same
 * instance on every getModule call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class CoreModuleHolder {
    @NotNull
    private static final Module module = ModuleKt.b(false, false, ServicesModule.INSTANCE, 3, null);

    @NotNull
    public static final Module getModule() {
        return module;
    }
}
