package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for PocketDateViewModel. The clock comes from the scope rather than from system time
 * read directly.
 */
public final class PocketDateViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final PocketDateViewModelDefinition INSTANCE = new PocketDateViewModelDefinition();

    public PocketDateViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketDateViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        return new PocketDateViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (ClockProvider) scope2.get(Reflection.classOf(ClockProvider.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Expects a Scope2 and a ParametersHolder; other types fail the casts.
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
