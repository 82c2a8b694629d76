/*
 * A Koin definition function that builds a UniversalAppNavigator: invoke casts the scope and
 * parameters and hands them to createNavigator, which uses neither beyond null checks and wraps
 * whatever NavController the captured provider returns.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UniversalAppNavigator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniversalAppNavigatorDefinition extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public UniversalAppNavigatorDefinition(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is called at each creation, not when the definition is constructed; a
        // result that is not a NavController fails with ClassCastException.
        return new UniversalAppNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
