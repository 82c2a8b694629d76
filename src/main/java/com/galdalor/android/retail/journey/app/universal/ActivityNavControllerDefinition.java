package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PopBackStackAction3;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a PopBackStackAction3 from one of the activity's two controllers, chosen at resolution
 * time.
 */
public final class ActivityNavControllerDefinition extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;

    public ActivityNavControllerDefinition(UniversalAppActivity universalAppActivity) {
        super(2);
        this.activity = universalAppActivity;
    }

    @NotNull
    public final PopBackStackAction3 createActivityNavControllerDependency(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        NavController accountsNavController;
        // Any Exception from getAccountsNavController falls back to the dashboard controller. An
        // exception thrown by that fallback still propagates to the caller.
        try {
            accountsNavController = this.activity.getAccountsNavController();
        } catch (Exception unused) {
            accountsNavController = this.activity.getDashboardNavController();
        }
        return new PopBackStackAction3(accountsNavController);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return createActivityNavControllerDependency((Scope2) obj, (ParametersHolder) obj2);
    }
}
