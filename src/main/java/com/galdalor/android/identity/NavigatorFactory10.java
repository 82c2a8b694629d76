package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Prefers a ResultCallback8 resolved from the scope. Only if none resolves does it fall back to a
 * NavigationResultCallback on the given NavController.
 */
public final class NavigatorFactory10 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory10(Scope2 $receiver) {
        super(2);
        this.scope = $receiver;
    }

    @NotNull
    public final ResultCallback8 create(@NotNull Scope2 $this$factory, @NotNull InjectionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ResultCallback8 resultCallback = (ResultCallback8) this.scope.resolve(Reflection.getOrCreateKotlinClass(ResultCallback8.class), null, new ResultCallbackParams(parameters));
        // The first parameter is cast before the null check, so it must be a NavController even
        // when a resolved callback is returned.
        NavController navController = (NavController) parameters.getFirst();
        if (resultCallback == null) {
            resultCallback = new NavigationResultCallback(navController);
        }
        return resultCallback;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return create((Scope2) receiver, (InjectionParameters) parameters);
    }
}
