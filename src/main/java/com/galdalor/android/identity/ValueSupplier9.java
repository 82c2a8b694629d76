/*
 * Wraps a DefinitionParameters object as a no-argument function: invoke returns the exact instance
 * given to the constructor on every call, without rebuilding it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier9 extends Lambda implements Function0 {
    final /* synthetic */ DefinitionParameters value;

    public ValueSupplier9(DefinitionParameters it) {
        super(0);
        this.value = it;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
