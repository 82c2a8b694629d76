package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.MoreMenuNavigator;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a MoreMenuNavigator from two separately supplied controllers. Swapping the providers
 * swaps the navigator's arguments.
 */
public final class TwoNavControllersDefinition extends LambdaBase implements BinaryFunction {
    final Function0 firstNavControllerProvider;
    final Function0 secondNavControllerProvider;

    public TwoNavControllersDefinition(Function0 function0, Function0 function02) {
        super(2);
        this.firstNavControllerProvider = function0;
        this.secondNavControllerProvider = function02;
    }

    @NotNull
    public final MoreMenuNavigator createTwoNavControllersDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so the first provider always runs before the
        // second. A throw from the first means the second is never called.
        return new MoreMenuNavigator((NavController) this.firstNavControllerProvider.invoke(), (NavController) this.secondNavControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createTwoNavControllersDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
