/*
 * Koin definition that creates a SessionNavigator for the NavController the held provider returns.
 * invoke casts Koin's scope and parameters and delegates to createNavigator. Both arguments are
 * null-checked and otherwise unused, and the provider is called again on each resolution.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SessionNavigator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionNavFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public SessionNavFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final SessionNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is cached, so a new SessionNavigator is built each time Koin invokes this
        // definition.
        return new SessionNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
