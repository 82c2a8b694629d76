/*
 * Wraps one fixed Koin DefinitionParameters object in a no-argument function, so every invoke
 * returns that same object wherever parameters are expected as a supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier9 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantSupplier9(DefinitionParameters parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
