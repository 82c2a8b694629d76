/*
 * Koin factory definition that yields a ResultListener12. It prefers one registered in the
 * captured scope and otherwise wraps the NavController from the parameters in a
 * DefaultResultListener.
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

public final class NavigatorFactoryLambda2 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactoryLambda2(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ResultListener12 createNavigator(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The lookup uses the captured scope, not the receiver scope2, and forwards the definition
        // parameters.
        ResultListener12 resultListener12 = (ResultListener12) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ResultListener12.class), null, new ParametersProvider(parametersHolder));
        // Read and cast before the null check, so parameter 0 must be a NavController even when
        // the scope returns a listener.
        NavController navController = (NavController) parametersHolder.get(0);
        if (resultListener12 == null) {
            return new DefaultResultListener(navController);
        }
        return resultListener12;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope) obj, (DefinitionParameters) obj2);
    }
}
