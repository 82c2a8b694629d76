/*
 * A zero-argument function that returns the captured DefinitionParameters unchanged each time it
 * is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ParametersProvider3 extends Lambda implements Function0 {
    final DefinitionParameters $provider;

    public ParametersProvider3(DefinitionParameters parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.$provider;
    }
}
