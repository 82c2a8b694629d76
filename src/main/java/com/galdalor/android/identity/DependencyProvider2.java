/*
 * A zero-argument function that hands back the Koin DefinitionParameters it was built with. Every
 * call returns that same instance unchanged.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyProvider2 extends Lambda implements Function0 {
    final DefinitionParameters dependency;

    public DependencyProvider2(DefinitionParameters parametersHolder) {
        // Arity 0 matches Function0.
        super(0);
        this.dependency = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.dependency;
    }
}
