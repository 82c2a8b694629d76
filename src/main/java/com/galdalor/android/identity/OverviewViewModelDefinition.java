package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for OverviewViewModel. All three dependencies must be resolvable from the scope; the
 * parameters are ignored.
 */
public final class OverviewViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final OverviewViewModelDefinition INSTANCE = new OverviewViewModelDefinition();

    public OverviewViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final OverviewViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        return new OverviewViewModel((OtpDataSource) scope2.get(Reflection.classOf(OtpDataSource.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope2.get(Reflection.classOf(DispatcherScope.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Expects a Scope2 then a ParametersHolder; otherwise the casts throw.
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
