package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * A handler registered in the scope takes precedence. Otherwise ActivateCardCvvNavigator is
 * created.
 */
public final class NavigatorFactory9 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory9(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ActionHandler4 create(@NotNull Scope2 factoryScope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The same parameters are passed to the lookup, so a registered handler also receives the
        // NavController.
        ActionHandler4 actionHandler = (ActionHandler4) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ActionHandler4.class), null, new ParametersSupplier(parametersHolder));
        // This is read before the null check. A first parameter that is not a NavController throws
        // ClassCastException even when the scope supplies a handler.
        NavController navController = (NavController) parametersHolder.component1();
        if (actionHandler == null) {
            actionHandler = new ActivateCardCvvNavigator(navController);
        }
        return actionHandler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
