/*
 * Wraps an already built Koin DefinitionParameters in a Function0, so fixed parameters can be
 * handed to code that takes a parameters supplier.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns the DefinitionParameters captured at construction, as is, on every call.
 */
public final class ConstantSupplier4 extends Lambda implements Function0 {
    /**
     * Held by reference, so later changes to this object show in every result.
     */
    final DefinitionParameters $value;



    public ConstantSupplier4(DefinitionParameters parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final DefinitionParameters invoke() {
        return this.$value;
    }
}
