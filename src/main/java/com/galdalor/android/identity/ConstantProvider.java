/*
 * Wraps one fixed DefinitionParameters object as a zero-argument Kotlin function that returns that
 * same object on every call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a fixed set of injection parameters.
 */
public final class ConstantProvider extends Lambda implements Function0 {
    final DefinitionParameters parameters;

    public ConstantProvider(DefinitionParameters parameters) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
