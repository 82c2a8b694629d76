/*
 * A no-argument Kotlin function that captures one DefinitionParameters at construction and returns
 * that same instance on every invoke. It can be passed wherever a Function0 supplying parameters
 * is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ValueProvider9 extends Lambda implements Function0 {
    final DefinitionParameters provider;

    public ValueProvider9(DefinitionParameters provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return provider;
    }
}
