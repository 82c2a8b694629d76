/*
 * No-argument function that returns the DefinitionParameters instance it captured, the same object
 * on every call, so changes made to that object are seen by later callers.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ValueProvider8 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueProvider8(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
