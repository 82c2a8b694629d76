package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactoryFunction extends Lambda implements BinaryFunction {
    final Scope scope;

    public NavigatorFactoryFunction(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull

    public final EventListener4 createNavigator(@NotNull Scope $this$factory, @NotNull ParametersHolder parameters) {

        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");
        Scope scope = this.scope;
        ValueSupplier9 parametersDefinition = new ValueSupplier9(parameters);
        // Uses the scope captured at construction, not the one passed in, and forwards this call's
        // parameters. A null result means no navigator is defined.
        EventListener4 navigator = (EventListener4) scope.L(Reflection.d(EventListener4.class), null, parametersDefinition);
        NavController controller = (NavController) parameters.a();
        // Wraps the passed controller in a NavControllerNavigator only when the scope yields null.
        return navigator == null ? new NavControllerNavigator(controller) : navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createNavigator((Scope) p1, (ParametersHolder) p2);
    }
}
