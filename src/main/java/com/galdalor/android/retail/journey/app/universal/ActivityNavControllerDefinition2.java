package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.BottomMenuNavigator3;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a per-call controller with the activity captured at construction.
 */
public final class ActivityNavControllerDefinition2 extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    /**
     * Takes the provider first and the activity second. BottomMenuNavigator3 receives them in that
     * same order.
     */
    public ActivityNavControllerDefinition2(Function0 function0, UniversalAppActivity universalAppActivity) {
        super(2);
        this.navControllerProvider = function0;
        this.activity = universalAppActivity;
    }

    @NotNull
    public final BottomMenuNavigator3 createActivityNavControllerDependencyN(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the controller is looked up on each call; the activity is always the same instance.
        return new BottomMenuNavigator3((NavController) this.navControllerProvider.invoke(), this.activity);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createActivityNavControllerDependencyN((Scope2) obj, (ParametersHolder) obj2);
    }
}
