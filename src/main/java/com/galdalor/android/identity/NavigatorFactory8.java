/*
 * Koin factory definition for a NavigationCommand. It asks the captured scope for one, passing on
 * the incoming parameters, and falls back to a NavigateUpCommand built from the first parameter
 * when the scope returns none.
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

public final class NavigatorFactory8 extends Lambda implements Function2 {
    final Scope scope;

    public NavigatorFactory8(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NavigationCommand createNavigator(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        // The lookup uses the scope captured at construction, not the factory receiver, which is
        // only null-checked.
        Scope scope = this.scope;
        ConstantProvider12 provider = new ConstantProvider12(parameters);
        // getOrNull returns null instead of throwing when no NavigationCommand can be resolved;
        // the provider is built from the same parameters.
        NavigationCommand command = (NavigationCommand) scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationCommand.class), null, provider);
        // The first parameter is read and cast on every call, even when the lookup succeeded, so
        // it must be a NavController.
        NavController controller = (NavController) parameters.get(0);
        return command == null ? new NavigateUpCommand(controller) : command;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createNavigator((Scope) o, (DefinitionParameters) o1);
    }
}
