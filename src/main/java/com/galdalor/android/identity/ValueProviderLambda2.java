/*
 * A zero-argument Koin provider that returns the captured DefinitionParameters on each call. It is
 * the same instance every time, with no copy and no fresh parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProviderLambda2 extends Lambda implements Function0 {
    final DefinitionParameters parameters;

    public ValueProviderLambda2(DefinitionParameters parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
