/*
 * Koin factory that produces a ResultCallback8. It first asks the captured scope for an existing
 * binding, passing the call's parameters through ValueSupplier9. Only if none is found does it
 * build a NavigationResultCallback around the NavController given as parameter 0. That parameter
 * is read and cast before the null check, so it must be a NavController even when the scope
 * supplies a callback.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorFactory10 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory10(Scope $receiver) {
        super(2);
        this.scope = $receiver;
    }

    @NotNull
    public final ResultCallback8 create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ResultCallback8 resultCallback = (ResultCallback8) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ResultCallback8.class), null, new ValueSupplier9(parameters));
        NavController navController = (NavController) parameters.get(0);
        if (resultCallback == null) {
            resultCallback = new NavigationResultCallback(navController);
        }
        return resultCallback;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return create((Scope) receiver, (DefinitionParameters) parameters);
    }
}
