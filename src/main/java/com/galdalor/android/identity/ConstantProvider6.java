/*
 * Zero-argument function that returns the DefinitionParameters captured at construction, the same
 * instance on every call. This lets them be passed where a parameters supplier is expected.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider6 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantProvider6(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
