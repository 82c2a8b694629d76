/*
 * Wraps a fixed DefinitionParameters in a zero-argument function so it can be passed where a
 * parameter supplier is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns the same DefinitionParameters it was constructed with on every call.
 */
public final class ConstantProvider2 extends Lambda implements Function0 {
    /**
     * Captured once; every invoke hands back this same reference.
     */
    final DefinitionParameters value;

    public ConstantProvider2(DefinitionParameters param) {
        super(0);
        this.value = param;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
