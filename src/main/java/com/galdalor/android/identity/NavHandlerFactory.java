package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory that builds a NavigateToContactFormAction. The parameters holder is only
 * null-checked.
 */
public final class NavHandlerFactory extends Lambda implements Function2 {
    public static final NavHandlerFactory INSTANCE = new NavHandlerFactory();

    public NavHandlerFactory() {
        super(2);
    }

    @NotNull
    public final NavigateToContactFormAction create(@NotNull Scope scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$null");
        Intrinsics.p(it, "it");
        // A NavController must be resolvable in the scope by type alone.
        return new NavigateToContactFormAction((NavController) scope.t(Reflection.d(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
