package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactory3 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory3(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final CardsManagementStepViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.p(scope2, "$this$factory");
        Intrinsics.p(parametersHolder, "parameters");
        CardsManagementStepViewModel cardsManagementStepViewModel = (CardsManagementStepViewModel) this.scope.L(Reflection.d(CardsManagementStepViewModel.class), null, new ProviderLambda(parametersHolder));
        // Read before the null check. A value that is not a NavController throws
        // ClassCastException here.
        NavController navController = (NavController) parametersHolder.a();
        // When the scope yields null, this falls back to a navigator built on the parameters'
        // NavController.
        return cardsManagementStepViewModel == null ? new NavControllerNavigator8(navController) : cardsManagementStepViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
