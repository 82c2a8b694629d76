/*
 * Wraps one Koin DefinitionParameters instance as a zero-argument function. Every invoke returns
 * the same reference that was captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantValueLambda2 extends Lambda implements Function0 {
    public ConstantValueLambda2(DefinitionParameters va) {
        // Arity 0 matches Function0.
        super(0);
        this.value = va;
    }

    final DefinitionParameters value;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
