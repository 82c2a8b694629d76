/*
 * Zero-argument function that always returns the DefinitionParameters it was given, so code that
 * expects a parameters provider receives a fixed set.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider16 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantProvider16(DefinitionParameters parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The held instance itself is returned; no copy is made.
        return this.value;
    }
}
