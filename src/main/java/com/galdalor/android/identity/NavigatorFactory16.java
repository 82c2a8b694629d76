/*
 * A Koin factory lambda that yields a ScreenNavigator. It asks its captured scope for a bound
 * navigator, passing along the same parameters, and when none is bound it wraps the first
 * parameter's NavController in a DefaultScreenNavigator.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorFactory16 extends Lambda implements Function2 {
    /**
     * This captured scope is the one searched. The receiver scope passed to create is only
     * null-checked.
     */
    final Scope2 scope;

    public NavigatorFactory16(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ScreenNavigator create(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope2 scope2 = this.scope;
        ParametersProvider parametersProvider = new ParametersProvider(parameters);
        // A navigator bound in the scope takes priority. The same parameters are forwarded to that
        // binding.
        ScreenNavigator navigator = (ScreenNavigator) scope2.getOrNull(
                Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, parametersProvider);
        // The first parameter must be a NavController, or this cast throws ClassCastException.
        NavController navController = (NavController) parameters.component1();
        // The NavController is read even when a bound navigator is found, so the first parameter
        // must be a NavController in both cases.
        return navigator == null ? new DefaultScreenNavigator(navController) : navigator;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return create((Scope2) first, (ParametersHolder) second);
    }
}
