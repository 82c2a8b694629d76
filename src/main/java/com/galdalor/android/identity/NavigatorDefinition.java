/*
 * Koin factory definition that yields a Navigator10. It asks the captured scope for a registered
 * Navigator10 and, when none is found, builds a DefaultNavigator around the first definition
 * parameter.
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

public final class NavigatorDefinition extends Lambda implements Function2 {

    final Scope scope;

    public NavigatorDefinition(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final Navigator10 createNavigator(@NotNull Scope factoryScope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The lookup forwards the caller's parameters through ConstantProvider10 and returns null
        // instead of throwing when nothing is bound.
        Navigator10 navigator = (Navigator10) scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigator10.class), null, new ConstantProvider10(parametersHolder));
        // Parameter 0 is read and cast before the null check, so callers must pass a NavController
        // first even when a registered navigator will be used.
        NavController navController = (NavController) parametersHolder.get(0);
        // Fall back to a default navigator when none is registered
        return navigator == null ? new DefaultNavigator(navController) : navigator;
    }

    @Override
    public Object invoke(Object o2, Object o3) {
        return createNavigator((Scope) o2, (DefinitionParameters) o3);
    }
}
