package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ReturnValueLambda extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ReturnValueLambda(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    /**
     * Returns the DefinitionParameters given at construction, the same instance on every call.
     */
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
