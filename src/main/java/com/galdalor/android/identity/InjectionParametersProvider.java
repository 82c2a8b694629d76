package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument function that returns the parameters captured at construction on every call.
 */
public final class InjectionParametersProvider extends LambdaBase implements NoArgFunction {
    final InjectionParameters value;

    public InjectionParametersProvider(InjectionParameters parameters) {
        super(0);
        this.value = parameters;
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return this.value;
    }
}
