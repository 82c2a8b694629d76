package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.ActivityNavigationHandler;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Each invocation wraps the activity captured at construction in a new ActivityNavigationHandler.
 * Scope and parameters play no part in the result.
 */
public final class ActivityDefinition extends LambdaBase implements BinaryFunction {
    /**
     * Strong reference kept for as long as this definition object lives.
     */
    final UniversalAppActivity activity;

    public ActivityDefinition(UniversalAppActivity universalAppActivity) {
        super(2);
        this.activity = universalAppActivity;
    }

    @NotNull
    public final ActivityNavigationHandler createActivityDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ActivityNavigationHandler(this.activity);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createActivityDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
