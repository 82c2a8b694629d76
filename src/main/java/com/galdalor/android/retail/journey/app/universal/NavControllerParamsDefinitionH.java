package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.DashboardNavigator;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a DashboardNavigator from the provider's NavController. The holder is named
 * "parameters" in the null check but is never read.
 */
public final class NavControllerParamsDefinitionH extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerParamsDefinitionH(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final DashboardNavigator createNavControllerParamsDependencyH(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The provider is invoked on every resolution. Its result must be a NavController, or the
        // cast throws.
        return new DashboardNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerParamsDependencyH((Scope2) obj, (ParametersHolder) obj2);
    }
}
