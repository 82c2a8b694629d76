/*
 * Wraps a no-argument function so it can stand where a definition taking a scope and parameters is
 * expected; invoke ignores both and returns whatever the function gives.
 */
package com.zaldedor.mobile;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Definition for a type built with no dependencies: it calls the given constructor.
 */
public final class SupplierDefinition<T> extends Lambda<T> implements Function2<Scope, DefinitionParameters, T> {
    /**
     * Called once per invoke, so a function that returns a shared object yields that object every
     * time.
     */
    final Function0<T> constructor;

    public SupplierDefinition(Function0<T> constructor) {
        super(2);
        this.constructor = constructor;
    }

    @NotNull
    @Override
    public T invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The function's result goes back unchanged.
        return constructor.invoke();
    }
}
