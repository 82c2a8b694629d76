package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument function that returns the parameters captured at construction on every call.
 */
public final class InjectionParametersProvider extends LambdaBase implements NoArgFunction {
    final DefinitionParameters value;

    public InjectionParametersProvider(DefinitionParameters parameters) {
        super(0);
        this.value = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
