/*
 * A zero-argument function that returns the DefinitionParameters captured at construction, so a
 * fixed parameter set can be supplied wherever a parameters function is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ParametersProvider2 extends Lambda implements Function0 {
    final DefinitionParameters parameters;

    public ParametersProvider2(DefinitionParameters parametersHolder) {
        super(0);
        this.parameters = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.parameters;
    }
}
