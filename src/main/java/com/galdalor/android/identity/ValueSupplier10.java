/*
 * Function0 that returns one fixed Koin DefinitionParameters object. Koin takes injection
 * parameters as such a no-argument function, so a prebuilt set can be passed where that function
 * is expected.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the DefinitionParameters given at construction on every call.
 */
public final class ValueSupplier10 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueSupplier10(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return value;
    }
}
