/*
 * A two-argument Koin factory function that yields a ResultCallback4 navigator. It first asks the
 * captured scope for one, passing the factory's parameters along. If none is found, it builds a
 * ComposeMessageNavigator3 around the NavController at parameter index 0.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatorFactory extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ResultCallback4 create(@NotNull Scope factoryScope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        ConstantProvider2 parametersProvider = new ConstantProvider2(parameters);
        // The lookup uses the scope captured at construction; factoryScope is only null-checked.
        ResultCallback4 navigator = (ResultCallback4) scope.getOrNull(Reflection.getOrCreateKotlinClass(ResultCallback4.class), null, parametersProvider);
        // The first definition parameter is cast to NavController before the fallback is chosen,
        // so it must be a NavController in either case.
        NavController controller = (NavController) parameters.get(0);
        return navigator == null ? new ComposeMessageNavigator3(controller) : navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
