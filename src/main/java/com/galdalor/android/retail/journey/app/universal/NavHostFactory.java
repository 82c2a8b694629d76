package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavHostHolder;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as navHost. It builds a NavHostHolder around the NavController passed by the caller,
 * not one taken from the scope.
 */
public final class NavHostFactory extends Lambda implements Function2 {
    public static final NavHostFactory INSTANCE = new NavHostFactory();

    public NavHostFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final NavHostHolder create(@NotNull Scope $this$factory, @NotNull ParametersHolder parametersId) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(parametersId, "parameters");
        // A parameter that is not a NavController throws ClassCastException here.
        return new NavHostHolder((NavController) parametersId.a());
    }
}
