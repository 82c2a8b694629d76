package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.AccountsTileNavigator;
import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as navRouter. It wraps the NavController supplied in the call parameters, and the
 * scope is not read.
 */
public final class NavRouterFactory extends Lambda implements Function2 {
    public static final NavRouterFactory INSTANCE = new NavRouterFactory();

    public NavRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final AccountsTileNavigator create(@NotNull Scope $this$factory, @NotNull ParametersHolder parametersId) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(parametersId, "parameters");
        // The caller must pass a NavController. Any other value there throws ClassCastException.
        return new AccountsTileNavigator((NavController) parametersId.a());
    }
}
