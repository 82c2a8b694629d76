package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerFactory extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavControllerFactory(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return this.resolveNavigator((Scope2) o, (ParametersHolder) o1);
    }

    @NotNull
    public final Navigator9 resolveNavigator(@NotNull Scope2 $this$factory, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope2 scope = this.scope;
        ValueSupplier10 supplier = new ValueSupplier10(parameters);
        Navigator9 navigator = (Navigator9) scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigator9.class), null, supplier);
        NavController controller = (NavController) parameters.a();
        return navigator == null ? new ControllerNavigator(controller) : navigator;
    }
}
