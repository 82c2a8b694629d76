/*
 * Wraps a fixed Koin DefinitionParameters as a Function0 supplier; callers all share that one
 * instance, so any changes made to it are seen by later callers.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Function0 that returns the DefinitionParameters captured at construction on every call.
 */
public final class ValueSupplier5 extends Lambda implements Function0 {
    final DefinitionParameters provider;

    public ValueSupplier5(DefinitionParameters provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return provider;
    }
}
