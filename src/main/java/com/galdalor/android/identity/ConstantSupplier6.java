/*
 * Wraps a Koin DefinitionParameters holder as a no-argument function that returns that same
 * captured instance on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantSupplier6 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantSupplier6(DefinitionParameters parametersHolder) {
        super(0);
        value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return value;
    }
}
