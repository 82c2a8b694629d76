package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.ActivityNavControllerParams;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the activity fixed at construction with a controller fetched on each resolution.
 */
public final class ActivityNavControllerParamsDefinition extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    public ActivityNavControllerParamsDefinition(UniversalAppActivity universalAppActivity, Function0 function0) {
        super(2);
        this.activity = universalAppActivity;
        this.navControllerProvider = function0;
    }

    @NotNull
    public final ActivityNavControllerParams createActivityNavControllerParamsDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the controller is looked up per call; the activity is always the same instance.
        return new ActivityNavControllerParams(this.activity, (NavController) this.navControllerProvider.invoke());
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createActivityNavControllerParamsDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
