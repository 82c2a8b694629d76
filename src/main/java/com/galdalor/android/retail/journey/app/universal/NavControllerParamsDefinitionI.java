package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerParamsI;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerParamsI from the provider's NavController. The holder is named
 * "parameters" in the null check but is never read.
 */
public final class NavControllerParamsDefinitionI extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionI(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerParamsI createNavControllerParamsDependencyI(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The provider runs lazily on each resolution. Its result must be a NavController, or the
        // cast throws.
        return new NavControllerParamsI((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerParamsDependencyI((Scope2) obj, (ParametersHolder) obj2);
    }
}
