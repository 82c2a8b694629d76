/*
 * A Koin definition function that builds a UniversalAppParentNavigator from two NavControllers:
 * one from the captured provider and one passed as the first definition parameter. invoke casts
 * its arguments and delegates to createParentNavigator, so callers must supply that parameter when
 * resolving.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UniversalAppParentNavigator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniversalAppParentNavigatorDefinition extends Lambda implements Function2 {
    /**
     * Held but not called until a navigator is created, so the controller is looked up anew for
     * every creation.
     */
    final Function0 navControllerProvider;

    public UniversalAppParentNavigatorDefinition(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppParentNavigator createParentNavigator(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The first controller comes from the provider when the factory runs. The second is
        // whatever parameters.get(0) returns, and anything that is not a NavController fails here
        // with ClassCastException.
        return new UniversalAppParentNavigator((NavController) this.navControllerProvider.invoke(), (NavController) parameters.get(0));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createParentNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
