/*
 * Koin definition for NavigationHandler that returns one already bound in the scope, else a
 * DefaultNavigationHandler over the caller's NavController.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationHandlerDefinition extends Lambda implements Function2 {
    public static final NavigationHandlerDefinition INSTANCE = new NavigationHandlerDefinition();

    public NavigationHandlerDefinition() {
        super(2);
    }

    @NotNull
    public final NavigationHandler create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The parameters are wrapped in ConstantProvider9 and given to the lookup as its parameter
        // supplier; getOrNull returns null when nothing is bound.
        NavigationHandler handler = (NavigationHandler) scope2.getOrNull(Reflection.getOrCreateKotlinClass(NavigationHandler.class), null, new ConstantProvider9(parametersHolder));
        // The NavController at position 0 is cast on both paths, even when a bound handler is
        // returned.
        NavController navController = (NavController) parametersHolder.get(0);
        return handler == null ? new DefaultNavigationHandler(navController) : handler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
