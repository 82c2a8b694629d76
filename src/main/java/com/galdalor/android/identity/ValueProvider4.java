/*
 * No-argument supplier that always returns the same DefinitionParameters it was built with,
 * suiting Koin lookups that take parameters as a function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ValueProvider4 extends Lambda implements Function0 {
    final DefinitionParameters value;

    public ValueProvider4(DefinitionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.value;
    }
}
