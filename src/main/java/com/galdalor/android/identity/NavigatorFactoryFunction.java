/*
 * Koin factory that supplies a navigator. It first asks the scope captured at construction, not
 * the factory's own receiver scope, for an EventListener4 built with the same parameters. If none
 * is found, it wraps the NavController passed as parameter 0 in a NavControllerNavigator.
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

public final class NavigatorFactoryFunction extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactoryFunction(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull

    public final EventListener4 createNavigator(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {

        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        ValueSupplier9 parametersDefinition = new ValueSupplier9(parameters);
        EventListener4 navigator = (EventListener4) scope.getOrNull(Reflection.getOrCreateKotlinClass(EventListener4.class), null, parametersDefinition);
        // Read before the fallback is chosen, so parameter 0 must be a NavController even when a
        // navigator is found, or the cast fails.
        NavController controller = (NavController) parameters.get(0);
        return navigator == null ? new NavControllerNavigator(controller) : navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createNavigator((Scope) p1, (DefinitionParameters) p2);
    }
}
