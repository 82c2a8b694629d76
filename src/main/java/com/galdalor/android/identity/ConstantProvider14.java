/*
 * A Koin-style no-argument function that returns the DefinitionParameters it was built with, the
 * same instance on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantProvider14 extends Lambda implements Function0 {
    final DefinitionParameters value;
    public ConstantProvider14(final DefinitionParameters value) {
        // Arity 0 matches Function0.
        super(0x0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
