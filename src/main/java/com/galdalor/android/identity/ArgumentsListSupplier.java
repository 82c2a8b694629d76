package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ArgumentsListSupplier extends Lambda implements Function0 {

    final ParametersHolder argumentsSource;

    public ArgumentsListSupplier(final ParametersHolder parametersHolder) {
        super(0);
        this.argumentsSource = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Builds a new holder carrying only the first parameter of the source. Any further
        // parameters are dropped.
        return NavControllerHandles.parametersOf(new Object[]{this.argumentsSource.get(0)});
    }
}
