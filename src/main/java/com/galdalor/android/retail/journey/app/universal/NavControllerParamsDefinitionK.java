package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerParamsK;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerParamsK from the provider's NavController. The holder is named
 * "parameters" in the null check but is never read.
 */
public final class NavControllerParamsDefinitionK extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionK(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerParamsK createNavControllerParamsDependencyK(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The controller is fetched per call. The provider must return a NavController, or the
        // cast throws.
        return new NavControllerParamsK((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerParamsDependencyK((Scope2) obj, (ParametersHolder) obj2);
    }
}
