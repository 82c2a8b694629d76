/*
 * Koin factory function that resolves a Navigable from a captured scope, forwarding the injection
 * parameters. When the scope yields nothing, it falls back to a NavigateUpNavigator around the
 * NavController passed as the first parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorResolver extends Lambda implements Function2 {

    final Scope $this_scoped;

    public NavigatorResolver(Scope dependencyScope) {
        super(2);
        this.$this_scoped = dependencyScope;
    }

    @NotNull
    public final Navigable resolveNavigator(@NotNull Scope dependencyScope, @NotNull DefinitionParameters injectionParameters) {
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(injectionParameters, "parameters");
        // The lookup uses the captured scope, not the scope passed to the factory, which is only
        // null-checked.
        Navigable navigable = (Navigable) this.$this_scoped.getOrNull(Reflection.getOrCreateKotlinClass(Navigable.class), null, new ValueSupplier9(injectionParameters));
        // This is read even when the scope supplies a navigator, so the first parameter must be a
        // NavController in every case.
        NavController navController = (NavController) injectionParameters.get(0);
        return navigable == null ? new NavigateUpNavigator(navController) : navigable;
    }

    @Override
    public Object invoke(Object m1, Object m2) {
        return resolveNavigator((Scope)m1, (DefinitionParameters)m2);
    }
}
