package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactory13 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory13(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    /**
     * Prefers a ScreenNavigator already in the scope for the same parameters. Otherwise it falls
     * back to RequestPinSuccessNavigator.
     */
    @NotNull
    public final ScreenNavigator create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "parameters");
        ScreenNavigator nav = (ScreenNavigator)this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, new ParametersDefinition(it));
        // The first parameter is cast to NavController even when the scope supplies a navigator. A
        // non-NavController first argument therefore always fails here.
        NavController navController = (NavController)it.component1();
        return nav != null ? nav : new RequestPinSuccessNavigator(navController);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return this.create((Scope2)receiver, (ParametersHolder)parameters);
    }
}
