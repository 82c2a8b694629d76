package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class RouterFactory extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public RouterFactory(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NavigationCallback createRouter(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        Intrinsics.p(factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");

        Scope2 scope = this.scope;
        ConstantProviderLambda provider = new ConstantProviderLambda(parameters);
        NavigationCallback router = (NavigationCallback) scope.getOrNull(Reflection.d(NavigationCallback.class), null, provider);
        NavController controller = (NavController) parameters.a();
        return router == null ? new NavigateUpAction6(controller) : router;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createRouter((Scope2) o, (ParametersHolder) o1);
    }
}
