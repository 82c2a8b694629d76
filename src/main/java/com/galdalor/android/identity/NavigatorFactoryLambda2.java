package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactoryLambda2 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactoryLambda2(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ResultListener12 createNavigator(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        ResultListener12 resultListener12 = (ResultListener12) this.scope.get(Reflection.kotlinClassOf(ResultListener12.class), null, new ParametersProvider(parametersHolder));
        // The cast happens before the override check, so the first parameter must be a
        // NavController even when an override exists.
        NavController navController = (NavController) parametersHolder.getFirst();
        // When the scope has no ResultListener12 bound, a DefaultResultListener built on the
        // NavController is used.
        if (resultListener12 == null) {
            return new DefaultResultListener(navController);
        }
        return resultListener12;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
