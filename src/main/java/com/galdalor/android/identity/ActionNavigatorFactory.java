/*
 * Two-argument function object shaped as a Koin definition, with a scope receiver plus parameters,
 * that supplies a ConfirmPinNavigator. It asks the captured scope for one, handing over the
 * definition parameters. If none is found, it falls back to a NavControllerConfirmPinNavigator
 * built from the first parameter.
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

public final class ActionNavigatorFactory extends Lambda implements Function2 {
    final Scope scope;

    public ActionNavigatorFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ConfirmPinNavigator createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        // The receiver scope is only null-checked; the lookup below uses the captured scope
        // instead.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        // Passed as the parameter source of the lookup, so whatever definition resolves
        // ConfirmPinNavigator receives these parameters.
        ValueSupplier5 parameterContainerReceiver = new ValueSupplier5(parameters);
        ConfirmPinNavigator confirmPinNavigator = (ConfirmPinNavigator) scope.getOrNull(Reflection.getOrCreateKotlinClass(ConfirmPinNavigator.class), null, parameterContainerReceiver);
        // Precondition: parameters must hold a NavController at index 0. It is read even when the
        // scope returned a navigator, so a missing or wrong-typed entry fails in either case.
        NavController controller = (NavController) parameters.get(0);
        return confirmPinNavigator == null ? new NavControllerConfirmPinNavigator(controller) : confirmPinNavigator;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createNavigator((Scope) o, (DefinitionParameters) o1);
    }
}
