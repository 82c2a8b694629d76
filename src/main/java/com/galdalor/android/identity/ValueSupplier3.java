/*
 * Zero-argument lambda that returns the DefinitionParameters it was created with, for places that
 * require a Function0 parameters supplier, such as Koin's get.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

public final class ValueSupplier3 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueSupplier3(DefinitionParameters parameters) {
        super(0);
        this.value = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
