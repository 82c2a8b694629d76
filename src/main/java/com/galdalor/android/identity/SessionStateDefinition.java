/*
 * Koin factory that returns a new PocketItemMapper on every call; neither the scope nor the
 * parameters are read.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionStateDefinition extends Lambda implements Function2 {
    public static final SessionStateDefinition INSTANCE = new SessionStateDefinition();

    public SessionStateDefinition() {
        super(2);
    }

    @NotNull
    public final PocketItemMapper create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The mapper takes no dependencies, so nothing is resolved and this call cannot fail on a
        // missing binding.
        return new PocketItemMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
