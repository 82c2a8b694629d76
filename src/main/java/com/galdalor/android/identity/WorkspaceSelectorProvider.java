/*
 * Supplies the workspace selector screen's configuration as a Koin single definition, reading it
 * from the journey configuration captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single definition of the selector screen's configuration, taken from the workspaces journey
 * configuration (the selector's counterpart of SingleInstanceFactory).
 */
public final class WorkspaceSelectorProvider extends Lambda<WorkspaceSelectorScreenConfiguration> implements Function2<Scope, DefinitionParameters, WorkspaceSelectorScreenConfiguration> {
    final WorkspacesJourneyConfiguration configuration;

    public WorkspaceSelectorProvider(WorkspacesJourneyConfiguration workspacesJourneyConfiguration) {
        // Arity 2 matches the scope and parameters the definition is invoked with.
        super(2);
        this.configuration = workspacesJourneyConfiguration;
    }

    @NotNull
    @Override
    public WorkspaceSelectorScreenConfiguration invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both arguments are only null-checked; the result depends on the captured configuration
        // alone.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Read when invoked, not at construction, so the getter's value at that moment is
        // returned.
        return this.configuration.getWorkspacesSelectorScreenConfiguration();
    }
}
