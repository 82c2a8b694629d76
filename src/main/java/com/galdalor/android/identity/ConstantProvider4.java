/*
 * Wraps a fixed Koin DefinitionParameters value in a zero-argument Kotlin function, which is the
 * form FragmentViewModelProvider3 accepts as its parameters producer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns the same DefinitionParameters given at construction on every call.
 */
public final class ConstantProvider4 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ConstantProvider4(DefinitionParameters parameters) {
        // super(0) records an arity of zero for the Kotlin Lambda base.
        super(0);
        this.value = parameters;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
