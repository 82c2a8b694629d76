package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavigatorWrapper;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as navigator. It builds a NavigatorWrapper from the NavController given in the call
 * parameters.
 */
public final class NavigatorFactory extends Lambda implements Function2 {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final NavigatorWrapper create(@NotNull Scope $this$factory, @NotNull ParametersHolder parametersId) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(parametersId, "parameters");
        // The caller must supply a NavController. Anything else throws ClassCastException, and the
        // scope is never consulted.
        return new NavigatorWrapper((NavController) parametersId.a());
    }
}
