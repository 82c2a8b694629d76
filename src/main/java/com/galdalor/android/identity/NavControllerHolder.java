/*
 * A zero-argument function that returns, unchanged, the DefinitionParameters it was built with.
 * Every invoke hands out that same object, and nothing is computed or copied.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class NavControllerHolder extends Lambda implements Function0 {
    final DefinitionParameters navController;

    public NavControllerHolder(DefinitionParameters parametersHolder) {
        super(0);
        this.navController = parametersHolder;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return this.navController;
    }
}
