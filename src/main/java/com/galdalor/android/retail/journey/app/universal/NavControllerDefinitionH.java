package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NavControllerAdapter;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Produces a NavControllerAdapter from the provider's NavController. Scope and parameters are
 * checked for null but otherwise unused.
 */
public final class NavControllerDefinitionH extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public NavControllerDefinitionH(Function0 function0) {
        super(2);
        this.navControllerProvider = function0;
    }

    @NotNull
    public final NavControllerAdapter createNavControllerDependencyH(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fetching the controller here rather than in the constructor means each call uses
        // whatever the provider returns at that moment.
        return new NavControllerAdapter((NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createNavControllerDependencyH((Scope2) obj, (ParametersHolder) obj2);
    }
}
