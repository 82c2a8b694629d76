/*
 * Koin factory lambda that returns a new, argument-free ComposeState for each lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeStateFactory extends Lambda implements Function2 {

    public static final ComposeStateFactory instance = new ComposeStateFactory();

    public ComposeStateFactory() {
        super(2);
    }

    @NotNull
    public final ComposeState create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is not cached, so every ComposeController resolved through
        // ComposeControllerFactory gets its own state object.
        return new ComposeState();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
