/*
 * Koin factory body that produces a Navigable. It first asks the captured scope for a registered
 * Navigable, forwarding the definition parameters through ValueSupplier9. If none resolves, it
 * falls back to a NavigateUpNavigator built on the NavController given as parameter 0.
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

public final class NavigatorFactory12 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory12(Scope scope) {
        super(2);
        this.scope = scope;
    }

    /**
     * Uses a registered navigator if there is one, else navigates with the passed controller.
     */
    @NotNull
    public final Navigable createNavigator(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // getOrNull means a missing definition yields null rather than an exception, which selects
        // the fallback below.
        Navigable it = (Navigable) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigable.class), null, new ValueSupplier9(parameters));
        // Parameter 0 is cast before the choice is made, so it must be a NavController even when a
        // registered navigator is returned.
        NavController navController = (NavController)parameters.get(0);
        return it == null ? new NavigateUpNavigator(navController) : it;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.createNavigator((Scope)scope, (DefinitionParameters)parameters);
    }

}
