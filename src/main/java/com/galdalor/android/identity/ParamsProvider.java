/*
 * Supplies Koin definition parameters built from the first value of stored parameters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ParamsProvider extends Lambda implements Function0 {
    final DefinitionParameters parameters;

    public ParamsProvider(DefinitionParameters parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Only index 0 is carried over; any further values are dropped, and a fresh parameters
        // object is built on each call.
        return DefinitionParametersKt.parametersOf(new Object[]{this.parameters.get(0)});
    }
}
