package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for PocketListViewModel. It ignores the parameters and takes both dependencies from the
 * scope.
 */
public final class PsViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final PsViewModelDefinition INSTANCE = new PsViewModelDefinition();

    public PsViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketListViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        return new PocketListViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (PocketItemMapper) scope2.get(Reflection.classOf(PocketItemMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point. The arguments must be a Scope2 and a ParametersHolder, or the casts
        // throw.
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
