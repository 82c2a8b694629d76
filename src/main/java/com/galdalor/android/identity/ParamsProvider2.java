/*
 * Lazily builds Koin definition parameters holding only the first value of the captured
 * parameters, dropping any others.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ParamsProvider2 extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    final DefinitionParameters params;

    public ParamsProvider2(DefinitionParameters parametersHolder) {
        super(0);
        this.params = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Read on each invoke rather than at construction, so it reflects the holder's contents at
        // that moment.
        return DefinitionParametersKt.parametersOf(new Object[]{this.params.get(0)});
    }
}
