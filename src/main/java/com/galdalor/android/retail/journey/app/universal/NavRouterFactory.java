/*
 * Koin definition, registered as navRouter, that creates an AccountsTileNavigator from the
 * NavController handed over as a definition parameter. invoke narrows Koin's Object arguments and
 * delegates to create, which does no scope lookups.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.AccountsTileNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavRouterFactory extends Lambda implements Function2 {
    public static final NavRouterFactory INSTANCE = new NavRouterFactory();

    public NavRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final AccountsTileNavigator create(@NotNull Scope scope, @NotNull DefinitionParameters parametersId) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersId, "parameters");
        // The first parameter is cast to NavController without any check. An injection site that
        // omits it, or passes another type there, makes this creation throw.
        return new AccountsTileNavigator((NavController) parametersId.get(0));
    }
}
