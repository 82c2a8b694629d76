package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for AmountInputViewModel.
 */
public final class AmountInputViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final AmountInputViewModelDefinition INSTANCE = new AmountInputViewModelDefinition();

    public AmountInputViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final AmountInputViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The pocket must be passed as the first parameter; the view model is built for that one
        // pocket.
        Pocket pocket = (Pocket) parametersHolder.get(0);
        return new AmountInputViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope2.get(Reflection.classOf(DispatcherScope.class), null, null),
                (AmountFormatter) scope2.get(Reflection.classOf(AmountFormatter.class), null, null), pocket);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
