/*
 * Zero-argument Koin lambda that builds a new DefinitionParameters holding only the first value of
 * the captured parameters, so a dependent definition receives just that single argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ArgumentsListSupplier extends Lambda implements Function0 {

    final DefinitionParameters argumentsSource;

    public ArgumentsListSupplier(final DefinitionParameters parametersHolder) {
        super(0);
        this.argumentsSource = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The first parameter is read on each invoke, not at construction.
        return DefinitionParametersKt.parametersOf(new Object[]{this.argumentsSource.get(0)});
    }
}
