package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerFactory7 extends LambdaBase implements BinaryFunction {
    final Scope2 koinScope;

    public NavControllerFactory7(Scope2 scope2) {
        super(2);
        this.koinScope = scope2;
    }

    @NotNull
    public final JourneyNavigator createNavigator(@NotNull Scope2 factory, @NotNull ParameterList parameters) {
        Intrinsics.p(factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");
        Scope2 scope2 = this.koinScope;
        // A JourneyNavigator bound in the scope takes precedence. Otherwise a
        // DefaultJourneyNavigator wraps the first parameter.
        JourneyNavigator navigator = (JourneyNavigator) scope2.findOrNull(ClassReferences.getKClass(JourneyNavigator.class), null, new ReturnValueLambda(parameters));
        // This cast runs even when a scoped navigator is found, so the first parameter must always
        // be a NavController.
        NavController navController = (NavController) parameters.firstParameter();
        return navigator == null ? new DefaultJourneyNavigator(navController) : navigator;
    }

    @Override
    public Object invoke(Object factory, Object parameters) {
        return createNavigator((Scope2) factory, (ParameterList) parameters);
    }
}
