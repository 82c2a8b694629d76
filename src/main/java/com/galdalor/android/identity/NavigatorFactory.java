package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactory extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ResultCallback4 create(@NotNull Scope2 factoryScope, @NotNull ParameterValues parameters) {
        NullChecks.checkParameter(factoryScope, "$this$factory");
        NullChecks.checkParameter(parameters, "parameters");
        Scope2 scope = this.scope;
        ConstantProvider2 parametersProvider = new ConstantProvider2(parameters);
        // A ResultCallback4 registered in the scope wins; the parameters are passed through to its
        // definition.
        ResultCallback4 navigator = (ResultCallback4) scope.getOrNull(ReflectionHelper.kotlinClass(ResultCallback4.class), null, parametersProvider);
        // This cast runs even when a navigator was found, so the first parameter must always be a
        // NavController.
        NavController controller = (NavController) parameters.first();
        return navigator == null ? new ComposeMessageNavigator3(controller) : navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParameterValues) p2);
    }
}
