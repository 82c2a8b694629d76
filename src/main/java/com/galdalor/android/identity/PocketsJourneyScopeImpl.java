package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * View-model scope whose dependencies come from PocketsModuleDeclaration.
 */
public final class PocketsJourneyScopeImpl extends ScopedViewModel implements UiMarker {
    @NotNull
    public static final RootScopeHolder Companion = new RootScopeHolder(null);
    /**
     * Shared constant, so every lookup of optional dependencies uses the same qualifier instance.
     */
    @NotNull
    private static final TextSource OPTIONAL_DEPENDENCY_QUALIFIER = new Qualifier("PocketsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER");

    public PocketsJourneyScopeImpl() {
        super(ModuleFactoryHelper.createModule(false, false, new PocketsModuleDeclaration(), 3, null));
    }

    public static final TextSource getOptionalDependencyQualifier() {
        return OPTIONAL_DEPENDENCY_QUALIFIER;
    }
}
