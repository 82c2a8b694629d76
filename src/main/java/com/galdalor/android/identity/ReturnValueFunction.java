/*
 * A zero-argument Kotlin function that returns the DefinitionParameters it was built with on every
 * call, so fixed parameters can be passed wherever a provider function is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ReturnValueFunction extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ReturnValueFunction(DefinitionParameters parametersHolder) {
        // Arity 0, matching Function0.
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
