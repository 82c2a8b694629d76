/*
 * Koin definition that builds a new ActionNavigator around the NavController returned by the held
 * provider. Koin calls invoke with its scope and parameters; invoke casts them and delegates to
 * createNavigator. The provider runs on each call, so the controller is looked up when the
 * definition is resolved, not when the factory is built.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.ActionNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionNavFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public ActionNavFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final ActionNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Neither argument is read afterwards; these checks only fail fast if Koin passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActionNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
