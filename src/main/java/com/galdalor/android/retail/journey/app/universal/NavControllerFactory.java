/*
 * Koin definition producing a new NavControllerNavigator for the controller the held provider
 * returns. Each resolution calls the provider again, so which controller is wrapped depends on the
 * provider passed to the constructor. invoke casts Koin's scope and parameters and delegates to
 * createNavigator; neither argument is used beyond a null check.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavControllerNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavControllerFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavControllerNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider's result is cast to NavController, so a provider that returns any other
        // type fails here with ClassCastException.
        return new NavControllerNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
