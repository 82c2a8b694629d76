/*
 * Zero-argument function that hands back the DefinitionParameters captured at construction,
 * returning the same instance on every call without rebuilding it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantSupplier3 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantSupplier3(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
