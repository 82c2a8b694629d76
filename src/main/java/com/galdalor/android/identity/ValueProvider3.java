/*
 * Holds one already-built DefinitionParameters so it can be passed where a zero-argument function
 * is expected. No new parameters are built on any call, so changes to the held object show on
 * later calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Zero-argument supplier that returns the same DefinitionParameters on every call.
 */
public final class ValueProvider3 extends Lambda implements Function0 {
    final DefinitionParameters parameters;
    public ValueProvider3(final DefinitionParameters parameters) {
        super(0);
        this.parameters = parameters;
    }
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return parameters;
    }
}
