/*
 * A zero-argument Kotlin function object. Its invoke() returns the ParametersHolder captured when
 * it was constructed, so every call yields that same instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider2 extends Lambda implements Function0 {
    public ValueProvider2(ParametersHolder parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.$provider;
    }

    final ParametersHolder $provider;

}
