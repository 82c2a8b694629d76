/*
 * A Koin definition lambda that resolves NavController from the calling scope and passes it to a
 * stored constructor function, returning its result.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Definition for a router built on the activity's NavController, resolved from the scope each time.
 */
public final class NavControllerDefinition<T> extends Lambda<T> implements Function2<Scope, DefinitionParameters, T> {
    final Function1<NavController, T> constructor;

    public NavControllerDefinition(Function1<NavController, T> constructor) {
        super(2);
        this.constructor = constructor;
    }

    @NotNull
    @Override
    public T invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The definition parameters are ignored. A NavController must be resolvable in the scope
        // by type, and the constructor runs on every call.
        return constructor.invoke(scope.get(NavController.class));
    }
}
