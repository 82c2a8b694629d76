package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for CreatePocketGoalViewModel. The clock comes from the scope rather than from system time
 * read directly.
 */
public final class PocketDateViewModelDefinition extends Lambda implements Function2 {
    public static final PocketDateViewModelDefinition INSTANCE = new PocketDateViewModelDefinition();

    public PocketDateViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final CreatePocketGoalViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        return new CreatePocketGoalViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null),
                (ClockProvider) scope2.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Expects a Scope and a DefinitionParameters; other types fail the casts.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
