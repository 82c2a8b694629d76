/*
 * Koin factory for a ScreenNavigator. It asks the captured scope, not the receiver scope, for a
 * registered navigator, forwarding the definition parameters through a ValueSupplier9. When none
 * is registered it creates a RequestPinSuccessNavigator around the NavController at parameter
 * position 0.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorFactory13 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory13(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ScreenNavigator create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "parameters");
        ScreenNavigator nav = (ScreenNavigator)this.scope.getOrNull(Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, new ValueSupplier9(it));
        // Parameter 0 is read and cast before the null check, so this happens even when a
        // registered navigator is found.
        NavController navController = (NavController)it.get(0);
        return nav != null ? nav : new RequestPinSuccessNavigator(navController);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return this.create((Scope)receiver, (DefinitionParameters)parameters);
    }
}
