/*
 * A scoped view model whose Koin module comes from AppModuleDefinition and is built each time an
 * instance is created. It also exposes a fixed string qualifier, set once when the class loads,
 * under the name of an optional dependency.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;



import org.koin.core.qualifier.StringQualifier;

import org.jetbrains.annotations.NotNull;

public final class JourneyScope extends ScopedViewModel implements EmptyMarker {
    @NotNull
    private static final Qualifier optionalDependencyQualifier;
    @NotNull
    public static final JourneyScopeCompanion Companion5 = new JourneyScopeCompanion(null);

    public JourneyScope() {
        // The two false flags turn off eager creation and definition override in Koin's module
        // builder.
        super(org.koin.dsl.ModuleKt.module(false, false, new AppModuleDefinition()));
    }

    public static final Qualifier getOptionalDependencyQualifier() {
        return optionalDependencyQualifier;
    }

    static {
        optionalDependencyQualifier = new StringQualifier("RTCJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER");
    }
}
