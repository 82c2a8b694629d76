package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigationHandlerDefinition extends LambdaBase implements BinaryFunction {
    public static final NavigationHandlerDefinition INSTANCE = new NavigationHandlerDefinition();

    public NavigationHandlerDefinition() {
        super(2);
    }

    @NotNull
    public final NavigationHandler create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // A registered NavigationHandler wins and gets the same parameters; otherwise
        // DefaultNavigationHandler drives the NavController.
        NavigationHandler handler = (NavigationHandler) scope2.getOrNull(Reflection.classOf(NavigationHandler.class), null, new ConstantProvider9(parametersHolder));
        // This cast runs whether or not an override was found, so the first parameter must be a
        // NavController or null.
        NavController navController = (NavController) parametersHolder.component1();
        return handler == null ? new DefaultNavigationHandler(navController) : handler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
