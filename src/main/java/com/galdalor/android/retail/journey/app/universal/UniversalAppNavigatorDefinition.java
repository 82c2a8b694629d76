package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.UniversalAppNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Factory body that builds a UniversalAppNavigator.
 */
public final class UniversalAppNavigatorDefinition extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public UniversalAppNavigatorDefinition(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppNavigator createNavigator(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // The provider is invoked when the factory runs, not when this definition is built, so
        // each navigator binds to the controller current then. A provider result that is not a
        // NavController fails with ClassCastException.
        return new UniversalAppNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj1);
    }
}
