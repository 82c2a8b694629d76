/*
 * Koin definition function that returns a new NavigateToContactFormAction on each call, built
 * around the NavController taken from the given scope; one shared INSTANCE is used.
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

public final class NavHandlerFactory extends Lambda implements Function2 {
    public static final NavHandlerFactory INSTANCE = new NavHandlerFactory();

    public NavHandlerFactory() {
        super(2);
    }

    @NotNull
    public final NavigateToContactFormAction create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The NavController is resolved by class only, without qualifier or parameters, and the
        // supplied DefinitionParameters are not read.
        return new NavigateToContactFormAction((NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts and delegates to create; arguments of the wrong type cause ClassCastException.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
