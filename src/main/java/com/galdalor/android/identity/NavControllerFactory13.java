/*
 * Koin factory definition that yields a NavRouter: it asks the captured scope for an existing
 * NavRouter and, when none is found, wraps the NavController from the first definition parameter
 * in a new NavControllerRouter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerFactory13 extends Lambda implements Function2 {
    final Scope scope;

    public NavControllerFactory13(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final NavRouter createInstance(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope koinParent = this.scope;
        ValueSupplier9 valueProviderFunction = new ValueSupplier9(parameters);
        // The lookup uses the captured scope, not the receiver passed as factory, and hands the
        // same parameters on through a ValueSupplier9.
        NavRouter router = (NavRouter) koinParent.getOrNull(Reflection.getOrCreateKotlinClass(NavRouter.class), null, valueProviderFunction);
        // Read even when a router was found, so parameters.get(0) must be a NavController in every
        // case or the cast throws.
        NavController navController = (NavController) parameters.get(0);
        // A null result leads to a new NavControllerRouter on each call; nothing here stores it
        // for reuse.
        return router == null ? new NavControllerRouter(navController) : router;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return createInstance((Scope) factory, (DefinitionParameters) parameters);
    }
}
