package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Factory that supplies a NavRouter for a given scope and parameters.
 */
public final class NavControllerFactory13 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavControllerFactory13(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final NavRouter createInstance(@NotNull Scope2 factory, @NotNull v26 parameters) {
        Intrinsics.p(factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");
        Scope2 koinParent = this.scope;
        ValueProviderFunction valueProviderFunction = new ValueProviderFunction(parameters);
        NavRouter router = (NavRouter) koinParent.L(Reflection.d(NavRouter.class), null, valueProviderFunction);
        // Read even when a router was found, so parameters.a() must be a NavController in every
        // case or the cast throws.
        NavController navController = (NavController) parameters.a();
        return router == null ? new NavControllerRouter(navController) : router;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return createInstance((Scope2) factory, (v26) parameters);
    }
}
