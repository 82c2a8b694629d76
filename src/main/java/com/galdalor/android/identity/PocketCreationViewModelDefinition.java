package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for PocketCreationViewModel. It needs only the journey configuration and ignores the
 * parameters.
 */
public final class PocketCreationViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final PocketCreationViewModelDefinition INSTANCE = new PocketCreationViewModelDefinition();

    public PocketCreationViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketCreationViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        return new PocketCreationViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts throw ClassCastException unless given a Scope2 and a ParametersHolder.
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
