/*
 * Two-argument function object shaped as a Koin definition that supplies a Navigator3. It asks the
 * captured scope for one, handing over the definition parameters. If none is found, it falls back
 * to a NavControllerNavigator built from the first parameter.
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

public final class ScreenNavigatorFactory extends Lambda implements Function2 {
    final Scope scope;

    public ScreenNavigatorFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final Navigator3 createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        // The receiver scope is only null-checked; the lookup below uses the captured scope
        // instead.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope scope = this.scope;
        // Passed as the parameter source of the lookup, so a definition resolving Navigator3
        // receives these parameters.
        ConstantProvider11 parameterContainerReceiver = new ConstantProvider11(parameters);
        Navigator3 navigator3 = (Navigator3) scope.getOrNull(Reflection.getOrCreateKotlinClass(Navigator3.class), null, parameterContainerReceiver);
        // Precondition: parameters must hold a NavController at index 0. It is read even when the
        // scope returned a navigator, and a wrong type throws ClassCastException.
        NavController controller = (NavController) parameters.get(0);
        return navigator3 == null ? new NavControllerNavigator(controller) : navigator3;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createNavigator((Scope) o, (DefinitionParameters) o1);
    }
}
