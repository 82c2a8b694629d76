/*
 * Zero-argument provider that returns the DefinitionParameters it was built with, the same
 * reference on every call, with no copy made.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider10 extends Lambda implements Function0 {
    final DefinitionParameters $value;

    public ConstantProvider10(DefinitionParameters parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.$value;
    }
}
