/*
 * Koin definition lambda that, given a scope and parameters, returns the workspace switcher screen
 * configuration from the captured journey configuration; both arguments are only null-checked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleInstanceFactory extends Lambda implements Function2 {
    final WorkspacesJourneyConfiguration factory;

    public SingleInstanceFactory(WorkspacesJourneyConfiguration workspacesJourneyConfiguration) {
        // Arity two matches Function2; invoke casts the raw arguments and delegates to create.
        super(2);
        this.factory = workspacesJourneyConfiguration;
    }

    @NotNull
    public final WorkspaceSwitcherScreenConfiguration create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The checked names are the Kotlin receiver and lambda parameter labels shown in failure
        // messages.
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.factory.getWorkspacesSwitcherScreenConfiguration();
    }

    @Override
    public Object invoke(Object scope2, Object parametersHolder) {
        return create((Scope) scope2, (DefinitionParameters) parametersHolder);
    }
}
