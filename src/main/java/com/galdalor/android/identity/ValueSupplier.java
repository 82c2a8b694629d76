package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function. Every invoke returns the same DefinitionParameters given to the
 * constructor.
 */
public final class ValueSupplier extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueSupplier(final DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
