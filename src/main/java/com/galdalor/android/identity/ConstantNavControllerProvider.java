/*
 * Zero-argument supplier that returns the DefinitionParameters captured at construction, the same
 * instance on every call, with no lookup or copy.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantNavControllerProvider extends Lambda implements Function0 {
    final DefinitionParameters parameters;

    public ConstantNavControllerProvider(DefinitionParameters parametersHolder) {
        super(0);
        this.parameters = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
