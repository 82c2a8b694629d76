package com.galdalor.android.identity;

import org.koin.core.qualifier.StringQualifier;

import org.jetbrains.annotations.NotNull;

/**
 * View-model scope whose module comes from the app module definition.
 */
public final class JourneyScope extends ScopedViewModel implements EmptyMarker {
    @NotNull
    private static final TextSource optionalDependencyQualifier;
    @NotNull
    public static final JourneyScopeCompanion Companion5 = new JourneyScopeCompanion(null);

    public JourneyScope() {
        super(ModuleFactoryHelper.module$default(false, false, new AppModuleDefinition(), 3, (Object)null));
    }

    public static final TextSource getOptionalDependencyQualifier() {
        return optionalDependencyQualifier;
    }

    static {
        // Built once when the class loads. Registrations and lookups for the optional dependency
        // share this one instance.
        optionalDependencyQualifier = new StringQualifier("RTCJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER");
    }
}
