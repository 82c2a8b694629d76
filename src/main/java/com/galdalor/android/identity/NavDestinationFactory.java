package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory that builds a SettingsMoreNavigator. The parameters holder is only null-checked,
 * never read.
 */
public final class NavDestinationFactory extends Lambda implements Function2 {
    public static final NavDestinationFactory INSTANCE = new NavDestinationFactory();

    public NavDestinationFactory() {
        super(2);
    }

    @NotNull
    public final SettingsMoreNavigator create(@NotNull Scope scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$null");
        Intrinsics.p(it, "it");
        // A NavController must be resolvable from this scope by type alone.
        return new SettingsMoreNavigator((NavController) scope.t(Reflection.d(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
