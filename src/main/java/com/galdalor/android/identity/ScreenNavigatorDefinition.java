/*
 * Koin definition for OverviewNavigation that returns a scope binding if one exists, else a new
 * OverviewNavigator over the caller's NavController.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenNavigatorDefinition extends Lambda implements Function2 {
    public static final ScreenNavigatorDefinition INSTANCE = new ScreenNavigatorDefinition();

    public ScreenNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final OverviewNavigation create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // The caller's parameters reach the lookup through ConstantSupplier4; getOrNull returns
        // null instead of throwing when nothing is bound.
        OverviewNavigation navigation = (OverviewNavigation) scope2.getOrNull(Reflection.getOrCreateKotlinClass(OverviewNavigation.class), null, new ConstantSupplier4(parametersHolder));
        // Read on both paths, so position 0 must hold a NavController even when a bound navigation
        // is found.
        NavController navController = (NavController) parametersHolder.get(0);
        return navigation == null ? new OverviewNavigator(navController) : navigation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
