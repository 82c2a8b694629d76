package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerNavigatorDefinition extends LambdaBase implements BinaryFunction {
    public static final NavControllerNavigatorDefinition INSTANCE = new NavControllerNavigatorDefinition();

    public NavControllerNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final PocketReviewNavigation create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // There is no override lookup. This always builds a PocketReviewNavigator on the first
        // parameter, which must be a NavController.
        NavController navController = (NavController) parametersHolder.component1();
        return new PocketReviewNavigator(navController);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
