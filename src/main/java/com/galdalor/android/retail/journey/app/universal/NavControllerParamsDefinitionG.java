package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerParamsG;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerParamsG from the provider's NavController. The holder is named
 * "parameters" in the null check but is never read.
 */
public final class NavControllerParamsDefinitionG extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionG(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerParamsG createNavControllerParamsDependencyG(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The provider runs on each resolution. A non-NavController result throws
        // ClassCastException.
        return new NavControllerParamsG((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerParamsDependencyG((Scope2) obj, (ParametersHolder) obj2);
    }
}
