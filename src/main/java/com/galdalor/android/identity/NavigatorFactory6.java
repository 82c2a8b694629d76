/*
 * Two-argument Koin factory lambda that yields a NavigatorApi: it first asks the captured scope
 * for a registered one, passing the definition parameters along, and otherwise builds a
 * ComposeMessageNavigator2 from the NavController given as parameter 0.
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

public final class NavigatorFactory6 extends Lambda implements Function2 {
    /**
     * Scope captured at construction; the lookup uses it, not the scope passed to createNavigator.
     */
    final Scope scope;

    public NavigatorFactory6(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NavigatorApi createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        ValueSupplier9 navParams = new ValueSupplier9(parameters);
        NavigatorApi navigator = (NavigatorApi) scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigatorApi.class), null, navParams);
        // Read before the null check, so parameter 0 must be a NavController even when a
        // registered navigator is found.
        NavController controller = (NavController) parameters.get(0);
        // Fall back to the default navigator when none is registered
        if (navigator == null) {
            navigator = new ComposeMessageNavigator2(controller);
        }
        return navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createNavigator((Scope) p1, (DefinitionParameters) p2);
    }
}
