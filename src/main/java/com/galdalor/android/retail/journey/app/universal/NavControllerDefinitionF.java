package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerHolderF;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerHolderF from the provider's NavController. Scope and parameters are
 * checked for null but otherwise unused.
 */
public final class NavControllerDefinitionF extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerDefinitionF(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerHolderF createNavControllerDependencyF(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The controller is fetched lazily, once per call. The provider must return a
        // NavController, or the cast throws.
        return new NavControllerHolderF((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerDependencyF((Scope2) obj, (ParametersHolder) obj2);
    }
}
