package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

//Lambdas: Function0 type lambda holder
/**
 * Returns the same captured DefinitionParameters instance on every call.
 * A zero-argument supplier that always returns the holder captured at construction.
 */
public final class ParametersProvider extends Lambda implements Function0 {
    public ParametersProvider(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    final DefinitionParameters value;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Returns the same holder captured at construction on every call.
        return this.value;
    }
}
