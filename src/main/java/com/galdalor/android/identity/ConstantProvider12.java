/*
 * Zero-argument function that returns the DefinitionParameters captured at construction. It
 * returns that same instance on every call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider12 extends Lambda implements Function0 {

    public ConstantProvider12(DefinitionParameters parametersHolder) {

        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {

        return value;
    }

    final DefinitionParameters value;
}
