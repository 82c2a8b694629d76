package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorDefinition extends Lambda implements BinaryFunction {

    final Scope2 scope;

    public NavigatorDefinition(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final Navigator10 createNavigator(@NotNull Scope2 factoryScope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.p(factoryScope, "$this$factory");
        Intrinsics.p(parametersHolder, "parameters");
        // The caller's parameters are forwarded to the lookup.
        Navigator10 navigator = (Navigator10) scope.getOrNull(Reflection.d(Navigator10.class), null, new ConstantProvider10(parametersHolder));
        NavController navController = (NavController) parametersHolder.a();
        // Fall back to a default navigator when none is registered
        return navigator == null ? new DefaultNavigator(navController) : navigator;
    }

    @Override
    public Object invoke(Object o2, Object o3) {
        return createNavigator((Scope2) o2, (ParametersHolder) o3);
    }
}
