/*
 * View model whose base class is given a Koin module built from PocketsModuleDeclaration, and
 * which exposes a shared string qualifier through a static getter.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.StringQualifier;

import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import org.jetbrains.annotations.NotNull;

public final class PocketsJourneyScopeImpl extends ScopedViewModel implements UiMarker {
    @NotNull
    public static final RootScopeHolder Companion = new RootScopeHolder(null);
    /**
     * The qualifier text is a fixed constant, so each lookup using it matches the same binding
     * name.
     */
    @NotNull
    private static final Qualifier OPTIONAL_DEPENDENCY_QUALIFIER = new StringQualifier("PocketsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER");

    public PocketsJourneyScopeImpl() {
        super(org.koin.dsl.ModuleKt.module(false, false, new PocketsModuleDeclaration()));
    }

    public static final Qualifier getOptionalDependencyQualifier() {
        return OPTIONAL_DEPENDENCY_QUALIFIER;
    }
}
