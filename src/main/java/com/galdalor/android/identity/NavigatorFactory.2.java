package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory that builds a NavigationBackAction. The parameters holder is only null-checked,
 * never read.
 */
public final class NavigatorFactory extends Lambda implements Function2 {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @NotNull
    public final NavigationBackAction create(@NotNull Scope scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$null");
        Intrinsics.p(it, "it");
        // A NavController must be resolvable in the scope by type alone.
        return new NavigationBackAction((NavController) scope.t(Reflection.d(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
