/*
 * Wraps a fixed set of Koin definition parameters as a no-argument function that returns that same
 * object on every call.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {

    final DefinitionParameters parameters;

    public ProviderLambda(DefinitionParameters parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return parameters;
    }
}
