package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the captured parameters instance on every call.
 */
public final class ValueProviderLambda2 extends Lambda implements Function0 {
    final InjectionParameters parameters;

    public ValueProviderLambda2(InjectionParameters parameters) {
        this.parameters = parameters;
        super(0);
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return this.parameters;
    }
}
