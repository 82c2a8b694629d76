package com.galdalor.android.identity;

/**
 * Module that declares the user profile dependencies.
 */
public final class UserProfileModule extends ScopedViewModel implements MarkerInterface4 {

    public UserProfileModule() {
        super(ModuleFactoryHelper.create(false, false, new UserProfileModuleDeclaration(), 3, null));
    }

    /**
     * Returns the static companion held by ScopedViewModel, so every call yields the same shared
     * object.
     */
    public static final ScopedViewModelCompanion access$getCompanion$p$s483550617() {
        return ScopedViewModel.companion;
    }
}
