package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for CreatePocketImageAndNameViewModel. It needs only the journey configuration and ignores the
 * parameters.
 */
public final class PocketCreationViewModelDefinition extends Lambda implements Function2 {
    public static final PocketCreationViewModelDefinition INSTANCE = new PocketCreationViewModelDefinition();

    public PocketCreationViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final CreatePocketImageAndNameViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        return new CreatePocketImageAndNameViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts throw ClassCastException unless given a Scope and a DefinitionParameters.
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
