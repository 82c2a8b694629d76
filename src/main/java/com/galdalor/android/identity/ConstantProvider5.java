/*
 * Zero-argument function that returns the DefinitionParameters captured at construction. It
 * returns that same instance on every call, so a fixed parameter set can be passed wherever a
 * parameter-producing function is required.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantProvider5 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantProvider5(DefinitionParameters parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
