package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.UniversalAppParentNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Factory body that builds a UniversalAppParentNavigator from two controllers.
 */
public final class UniversalAppParentNavigatorDefinition extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public UniversalAppParentNavigatorDefinition(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppParentNavigator createParentNavigator(@NotNull Scope2 $this$factory, @NotNull ParametersHolder parameters) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(parameters, "parameters");
        // The first controller comes from the provider when the factory runs. The second is
        // whatever parameters.a() returns, and anything that is not a NavController fails here
        // with ClassCastException.
        return new UniversalAppParentNavigator((NavController) this.navControllerProvider.invoke(), (NavController) parameters.a());
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return createParentNavigator((Scope2) obj, (ParametersHolder) obj1);
    }
}
