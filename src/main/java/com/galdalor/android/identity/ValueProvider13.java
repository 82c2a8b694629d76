/*
 * Function0 that hands back the Koin definition parameters captured at construction, so code
 * expecting a parameters supplier gets the same existing holder on every invocation.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider13 extends Lambda implements Function0 {
    final DefinitionParameters $value;

    public ValueProvider13(DefinitionParameters parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.$value;
    }
}
