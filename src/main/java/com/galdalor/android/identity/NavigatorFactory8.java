package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFactory8 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public NavigatorFactory8(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NavigationCommand createNavigator(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
        Intrinsics.p(factory, "$this$factory");
        Intrinsics.p(parameters, "parameters");

        Scope2 scope = this.scope;
        ConstantProvider12 provider = new ConstantProvider12(parameters);
        // The parameters go to the scope lookup through the provider. If no NavigationCommand is
        // bound, it falls back to navigating up on the controller cast from the parameters.
        NavigationCommand command = (NavigationCommand) scope.getOrNull(Reflection.d(NavigationCommand.class), null, provider);
        NavController controller = (NavController) parameters.a();
        return command == null ? new NavigateUpCommand(controller) : command;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createNavigator((Scope2) o, (ParametersHolder) o1);
    }
}
