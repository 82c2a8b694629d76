package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavigateUpListener4;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavigateUpListener4 around whatever NavController the provider returns at resolution
 * time.
 */
public final class NavControllerDefinitionE extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerDefinitionE(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavigateUpListener4 createNavControllerDependencyE(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is called on every resolution, not at construction, so each request can see
        // a different controller. A non-NavController result throws ClassCastException.
        return new NavigateUpListener4((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerDependencyE((Scope2) obj, (ParametersHolder) obj2);
    }
}
