/*
 * Returns a NavControllerParamsK built from the provider's controller at the time of each call.
 * The class holds only that provider. Arguments from the caller are null-checked and cast in
 * invoke but contribute nothing to the result.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerParamsK;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerParamsDefinitionK extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    /**
     * The provider is captured as is, without a null check or evaluation, so problems with it show
     * up only when the dependency is first created.
     */
    public NavControllerParamsDefinitionK(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerParamsK createNavControllerParamsDependencyK(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        return new NavControllerParamsK((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return createNavControllerParamsDependencyK((Scope) scope, (DefinitionParameters) parameters);
    }
}
