/*
 * Zero-argument function that builds new Koin parameters holding only the first value of the
 * captured parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavArgsProvider extends Lambda implements Function0 {
    final DefinitionParameters navArgs;

    public NavArgsProvider(DefinitionParameters parametersHolder) {
        super(0);
        this.navArgs = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Requires at least one captured value. Any values after the first are not passed on.
        return DefinitionParametersKt.parametersOf(new Object[]{this.navArgs.get(0)});
    }
}
