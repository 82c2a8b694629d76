/*
 * A zero-argument Kotlin lambda that returns the same DefinitionParameters instance it was built
 * with on every invocation, for callers that take parameters as a Function0.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

public final class ConstantSupplier8 extends Lambda implements Function0 {

    final DefinitionParameters parameters;

    public ConstantSupplier8(DefinitionParameters parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
