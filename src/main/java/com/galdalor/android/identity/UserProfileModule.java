/*
 * Builds its Koin module from UserProfileModuleDeclaration, with both boolean flags false, and
 * hands it to the ScopedViewModel base.
 */
package com.galdalor.android.identity;



import org.koin.core.module.ModuleKt;


import org.koin.core.module.Module;

/**
 * Module that declares the user profile dependencies.
 */
public final class UserProfileModule extends ScopedViewModel implements MarkerInterface4 {

    public UserProfileModule() {
        super(org.koin.dsl.ModuleKt.module(false, false, new UserProfileModuleDeclaration()));
    }

    /**
     * Exposes the base class's static companion.
     */
    public static final ScopedViewModelCompanion access$getCompanion$p$s483550617() {
        return ScopedViewModel.companion;
    }
}
