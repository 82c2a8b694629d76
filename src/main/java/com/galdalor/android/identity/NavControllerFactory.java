/*
 * Koin factory that supplies a Navigator9: it asks the captured scope for a registered one,
 * passing the definition parameters along, and otherwise wraps the NavController in a
 * ControllerNavigator.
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

public final class NavControllerFactory extends Lambda implements Function2 {
    final Scope scope;

    public NavControllerFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return this.resolveNavigator((Scope) o, (DefinitionParameters) o1);
    }

    @NotNull
    public final Navigator9 resolveNavigator(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The scope captured at construction is used here, not the receiver scope.
        Scope scope = this.scope;
        ValueSupplier10 supplier = new ValueSupplier10(parameters);
        Navigator9 navigator = (Navigator9) scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigator9.class), null, supplier);
        // Parameter 0 must be a NavController; it is read and cast even when a navigator is found,
        // so a wrong type throws in either case.
        NavController controller = (NavController) parameters.get(0);
        return navigator == null ? new ControllerNavigator(controller) : navigator;
    }
}
