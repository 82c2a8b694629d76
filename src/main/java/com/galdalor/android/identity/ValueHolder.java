package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplier that always returns the same DefinitionParameters it was given at construction.
 */
public final class ValueHolder extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueHolder(DefinitionParameters parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
