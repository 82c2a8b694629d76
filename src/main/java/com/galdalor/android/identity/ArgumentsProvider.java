/*
 * A Kotlin zero-argument function that returns new Koin DefinitionParameters each time it is
 * invoked. The result holds only the first value of the captured parameters, and any later values
 * are dropped.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ArgumentsProvider extends Lambda implements Function0 {
    final DefinitionParameters args;

    public ArgumentsProvider(DefinitionParameters parameters) {
        super(0);
        this.args = parameters;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(new Object[]{this.args.get(0)});
    }
}
