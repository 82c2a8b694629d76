/*
 * Each invoke returns the DefinitionParameters captured at construction, the same instance every
 * time, so all callers share it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier6 extends Lambda implements Function0 {

    final DefinitionParameters parameters;

    public ValueSupplier6(DefinitionParameters holder) {
        super(0);
        this.parameters = holder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
