package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory that builds a NavActionRouter. The parameters holder is only null-checked, never
 * read.
 */
public final class NavActionFactory extends Lambda implements Function2 {
    public static final NavActionFactory INSTANCE = new NavActionFactory();

    public NavActionFactory() {
        super(2);
    }

    @NotNull
    public final NavActionRouter create(@NotNull Scope scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$null");
        Intrinsics.p(it, "it");
        // A NavController must be resolvable in the scope by type alone.
        return new NavActionRouter((NavController) scope.t(Reflection.d(NavController.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
