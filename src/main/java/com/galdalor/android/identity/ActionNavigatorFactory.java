package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Factory that prefers a ConfirmPinNavigator found in the captured scope. Otherwise it wraps the
 * NavController from the parameters.
 */
public final class ActionNavigatorFactory extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public ActionNavigatorFactory(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ConfirmPinNavigator createNavigator(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Scope2 scope = this.scope;
        ValueSupplier5 parameterContainerReceiver = new ValueSupplier5(parameters);
        ConfirmPinNavigator confirmPinNavigator = (ConfirmPinNavigator) scope.get(Reflection.getOrCreateKotlinClass(ConfirmPinNavigator.class), null, parameterContainerReceiver);
        // The first parameter must be a NavController. The cast runs even when the scope supplies
        // a navigator, so a wrong type throws in both cases.
        NavController controller = (NavController) parameters.component1();
        return confirmPinNavigator == null ? new NavControllerConfirmPinNavigator(controller) : confirmPinNavigator;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createNavigator((Scope2) o, (ParametersHolder) o1);
    }
}
