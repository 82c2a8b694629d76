package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.AccountDetailsNavigator;
import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as navCallback. It builds an AccountDetailsNavigator from the NavController passed in
 * the call parameters.
 */
public final class NavCallbackFactory extends Lambda implements Function2 {
    public static final NavCallbackFactory INSTANCE = new NavCallbackFactory();

    public NavCallbackFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final AccountDetailsNavigator create(@NotNull Scope $this$factory, @NotNull ParametersHolder parametersId) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(parametersId, "parameters");
        // A missing or wrong-typed parameter fails the NavController cast instead of falling back
        // to the scope.
        return new AccountDetailsNavigator((NavController) parametersId.a());
    }
}
