package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.FallbackNavigator;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a FallbackNavigator on each call, preferring the accounts controller and falling back to
 * the dashboard one.
 */
public final class NavControllerFallbackFactory extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;

    public NavControllerFallbackFactory(UniversalAppActivity $receiver) {
        super(2);
        this.activity = $receiver;
    }

    @NotNull
    public final FallbackNavigator createNavigator(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        NavController controller = null;
        // Use the dashboard controller when the accounts controller cannot be obtained.
        try {
            controller = this.activity.getAccountsNavController();
        } catch (Exception e) {
            controller = this.activity.getDashboardNavController();
        }
        return new FallbackNavigator(controller);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createNavigator((Scope2) obj, (ParametersHolder) obj2);
    }
}
