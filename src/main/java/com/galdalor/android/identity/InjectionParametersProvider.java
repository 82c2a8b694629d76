/*
 * Wraps a Koin DefinitionParameters as a zero-argument Kotlin function that returns the same
 * parameters object on every invoke.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

public final class InjectionParametersProvider extends Lambda implements Function0 {
    final DefinitionParameters value;

    public InjectionParametersProvider(DefinitionParameters parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.value = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
