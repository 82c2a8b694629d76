package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavBackNavigator;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavBackNavigator from the provider's NavController. Scope and parameters are checked
 * for null but otherwise unused.
 */
public final class NavControllerDefinitionL extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerDefinitionL(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavBackNavigator createNavControllerDependencyL(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fetching lazily means each resolution sees the provider's current controller. A
        // non-NavController result throws ClassCastException.
        return new NavBackNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerDependencyL((Scope2) obj, (ParametersHolder) obj2);
    }
}
