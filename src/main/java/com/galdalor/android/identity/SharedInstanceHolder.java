package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class SharedInstanceHolder {
    /**
     * Created once when the class loads. Every getter call returns this same module.
     */
    @NotNull
    private static final ModuleBuilder sharedInstance = ModuleFactoryHelper.createModule$default(
            false,
            false,
            IdentityModuleDefinition.INSTANCE,
            3,
            null
    );

    @NotNull
    public static final ModuleBuilder getSharedInstance() {
        return sharedInstance;
    }
}
