package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier with no arguments that returns the same DefinitionParameters on every call.
 * Returns the same captured instance on every call.
 */
public final class ConstantSupplier extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantSupplier(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
