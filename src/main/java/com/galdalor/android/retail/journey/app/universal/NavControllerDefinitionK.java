package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerHolderK;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerHolderK from the provider's NavController. Scope and parameters are
 * checked for null but otherwise unused.
 */
public final class NavControllerDefinitionK extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerDefinitionK(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerHolderK createNavControllerDependencyK(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is invoked on every resolution, not cached. A non-NavController result
        // throws ClassCastException.
        return new NavControllerHolderK((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerDependencyK((Scope2) obj, (ParametersHolder) obj2);
    }
}
