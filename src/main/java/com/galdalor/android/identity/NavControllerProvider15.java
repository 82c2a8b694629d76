package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * A factory for ResultCallback14 that prefers a callback resolved from the captured scope and
 * otherwise creates a ComposeMessageNavigator.
 */
public final class NavControllerProvider15 extends Lambda implements Function2 {
    final Scope2 this_getNavControllerInstance;

    public NavControllerProvider15(Scope2 scope) {
        super(2);
        this.this_getNavControllerInstance = scope;
    }

    @NotNull
    public final ResultCallback14 create(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        Intrinsics.p(factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");
        Scope2 scope = this.this_getNavControllerInstance;
        ConstantProvider16 constantProvider = new ConstantProvider16(parameters);
        ResultCallback14 callback = (ResultCallback14) scope.getOrNull(Reflection.d(ResultCallback14.class), null, constantProvider);
        // The parameters must yield a NavController. This cast runs even when the scope supplied a
        // callback, so a wrong parameter fails either way.
        NavController navController = (NavController) parameters.a();
        return callback == null ? new ComposeMessageNavigator(navController) : callback;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return create((Scope2) factory, (ParametersHolder) parameters);
    }
}
